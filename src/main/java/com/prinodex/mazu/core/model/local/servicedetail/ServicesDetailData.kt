/*
 * Writes a traveler id, a currency and a list of service entries into an Android Parcel, then
 * rebuilds them in the same order. Each entry is written and read inline by
 * ServicesDetailSubData's own writeToParcel and CREATOR. The list size goes first so the reader
 * knows how many entries to read.
 */
package com.prinodex.mazu.core.model.local.servicedetail

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ServicesDetailData(
    val travelerId: String,
    val currency: String,
    val services: List<ServicesDetailSubData>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(travelerId)
        parcel.writeString(currency)
        // The count lets createFromParcel presize its list and stop after exactly that many
        // entries. An empty list writes 0 and reads back as an empty list.
        parcel.writeInt(services.size)
        services.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicesDetailData> = object : Parcelable.Creator<ServicesDetailData> {
            override fun createFromParcel(parcel: Parcel): ServicesDetailData {
                // The !! makes a missing string fail here with an exception, not later through a
                // null id.
                val travelerId = parcel.readString()!!
                val currency = parcel.readString()!!
                val size = parcel.readInt()
                val services = ArrayList<ServicesDetailSubData>(size)
                for (i in 0 until size) {
                    services.add(ServicesDetailSubData.CREATOR.createFromParcel(parcel))
                }
                return ServicesDetailData(
                    travelerId,
                    currency,
                    services,
                )
            }

            override fun newArray(size: Int): Array<ServicesDetailData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
