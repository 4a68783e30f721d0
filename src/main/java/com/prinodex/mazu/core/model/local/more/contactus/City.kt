/*
 * Holds one city's contact details for offices, phones, fax and live chat, and converts them to
 * and from an Android Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two must always change together. Region
 * rebuilds each of its cities through City.CREATOR.
 */
package com.prinodex.mazu.core.model.local.more.contactus

import android.os.Parcel
import android.os.Parcelable

data class City(
    val id: String? = null,
    val contactUsLiveChatOpenHour: String?,
    val liveChatSupportedLang: List<String>?,
    val liveChatLanguage: String?,
    val liveChatOpenHour: String?,
    val liveChatEnabled: Boolean?,
    val name: String?,
    val officeAddress: String?,
    val officeOpenHour: String?,
    val phoneNumbers: List<String>?,
    val faxNumber: String?,
    val phoneNumberOpenHour: String,
    val officeAddressLink: String?
) : Parcelable {
    /**
     * Each read consumes the next value in write order, so a single mismatch shifts every read
     * after it. The Boolean comes back as a presence int and then a value int: 1 then 0 gives
     * false, and a lone 0 gives null. phoneNumberOpenHour uses !! because its type is non-null and
     * it is always written as a real string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(contactUsLiveChatOpenHour)
        parcel.writeStringList(liveChatSupportedLang)
        parcel.writeString(liveChatLanguage)
        parcel.writeString(liveChatOpenHour)
        // A presence flag precedes the value of the nullable Boolean
        if (liveChatEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true is written as 1 and false as 0, so a true value takes the pair 1, 1 in the
            // parcel.
            parcel.writeInt(if (liveChatEnabled) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(officeAddress)
        parcel.writeString(officeOpenHour)
        parcel.writeStringList(phoneNumbers)
        parcel.writeString(faxNumber)
        parcel.writeString(phoneNumberOpenHour)
        parcel.writeString(officeAddressLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR lets Android find it and lets Region call
     * City.CREATOR.createFromParcel directly.
     */
    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City = City(parcel)
        override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
    }
}
