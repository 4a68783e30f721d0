/*
 * Holds one passenger's profile and writes it to a Parcel as eight strings in a fixed order, which
 * the Parcel constructor reads back in that same order. Both enums are written as their constant
 * names and rebuilt with valueOf, and paxType is the only field that can be reassigned after
 * construction.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.PassengerType

data class ObtenixMember(
    val birth: String,
    val obtenixId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val memberType: MemberType,
    var paxType: PassengerType,
    val title: String
) : Parcelable {
    /**
     * Reads must match writeToParcel field for field. A null string throws at the !!, and a name
     * with no matching constant makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        MemberType.valueOf(parcel.readString()!!),
        PassengerType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birth)
        parcel.writeString(obtenixId)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(memberType.name)
        parcel.writeString(paxType.name)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObtenixMember> {
        override fun createFromParcel(parcel: Parcel): ObtenixMember {
            return ObtenixMember(parcel)
        }

        override fun newArray(size: Int): Array<ObtenixMember?> {
            return arrayOfNulls(size)
        }
    }
}
