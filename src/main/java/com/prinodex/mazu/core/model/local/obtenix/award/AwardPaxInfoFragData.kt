package com.prinodex.mazu.core.model.local.obtenix.award

import android.os.Parcel
import android.os.Parcelable

data class AwardPaxInfoFragData(
    val cartId: String,
    val depAirportCode: String,
    val obtenixMembers: List<ObtenixMember>
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them: two strings, the member count,
     * then that many members back to back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<ObtenixMember>(size).apply {
                // Calls ObtenixMember's creator directly because no per-item type marker was
                // written; a count of zero yields an empty list.
                repeat(size) { add(ObtenixMember.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartId)
        parcel.writeString(depAirportCode)
        // Members are written inline after their count, without per-item markers.
        parcel.writeInt(obtenixMembers.size)
        for (member in obtenixMembers) {
            member.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwardPaxInfoFragData> {
        override fun createFromParcel(parcel: Parcel): AwardPaxInfoFragData {
            return AwardPaxInfoFragData(parcel)
        }

        override fun newArray(size: Int): Array<AwardPaxInfoFragData?> {
            return arrayOfNulls(size)
        }
    }
}
