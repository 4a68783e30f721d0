/*
 * Groups cities under a region name and parcels them as a city count, each City's data, and then
 * the name.
 */
package com.prinodex.mazu.core.model.local.more.contactus

import android.os.Parcel
import android.os.Parcelable

data class Region(
    val cities: List<City>,
    val name: String
) : Parcelable {
    /**
     * Reads the count, then that many Cities, and then the name last, mirroring writeToParcel. The
     * !! holds because name is non-null when it is written.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { City.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cities.size)
        cities.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel) = Region(parcel)
        override fun newArray(size: Int): Array<Region?> = arrayOfNulls(size)
    }
}
