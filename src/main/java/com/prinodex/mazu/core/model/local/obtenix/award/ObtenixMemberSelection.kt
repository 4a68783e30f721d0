/*
 * Pairs an ObtenixMember with a chosen flag. It parcels the member's own fields first, then writes
 * the flag as an int.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

import android.os.Parcel
import android.os.Parcelable

data class ObtenixMemberSelection(
    val obtenixMember: ObtenixMember,
    val chosen: Boolean
) : Parcelable {
    /**
     * The member is read through its creator with no type marker. This works because it consumes
     * exactly its eight strings before the flag, and any nonzero int reads back as chosen.
     */
    constructor(parcel: Parcel) : this(
        ObtenixMember.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        obtenixMember.writeToParcel(parcel, flags)
        parcel.writeInt(if (chosen) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObtenixMemberSelection> {
        override fun createFromParcel(parcel: Parcel): ObtenixMemberSelection {
            return ObtenixMemberSelection(parcel)
        }

        override fun newArray(size: Int): Array<ObtenixMemberSelection?> {
            return arrayOfNulls(size)
        }
    }
}
