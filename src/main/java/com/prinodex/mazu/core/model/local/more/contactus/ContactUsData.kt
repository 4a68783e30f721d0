/*
 * Wraps a list of regions and parcels it as a count followed by each Region's own data. The
 * constructor reads back exactly that many Regions.
 */
package com.prinodex.mazu.core.model.local.more.contactus

import android.os.Parcel
import android.os.Parcelable

data class ContactUsData(val regions: List<Region>) : Parcelable {
    constructor(parcel: Parcel) : this(List(parcel.readInt()) { Region.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come first so the reader knows how many Regions to build; two regions
        // write 2, then two Region blocks.
        parcel.writeInt(regions.size)
        regions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContactUsData> {
        override fun createFromParcel(parcel: Parcel) = ContactUsData(parcel)
        override fun newArray(size: Int): Array<ContactUsData?> = arrayOfNulls(size)
    }
}
