/*
 * Carries a web page request across Android Parcels: an optional header map, a URL, an optional
 * title and a back-button flag. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in exactly the same order: a presence flag, then the map size and its key/value pairs, then url,
 * title and the flag as an int.
 */
package com.prinodex.mazu.core.model.local

import android.os.Parcel
import android.os.Parcelable

data class CustomWebData(
    val header: HashMap<String, String>?,
    val url: String,
    val title: String?,
    val showBackButton: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 marker lets the reader tell a null map from an empty one; for example, two
        // headers write 1, 2, then four strings.
        if (header == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(header.size)
            header.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeInt(if (showBackButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomWebData> {
        override fun createFromParcel(parcel: Parcel): CustomWebData {
            val hasHeaderData = parcel.readInt() != 0
            val headerData = if (hasHeaderData) {
                val headerSize = parcel.readInt()
                HashMap<String, String>(headerSize).also { map ->
                    repeat(headerSize) {
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                }
            } else
                null
            return CustomWebData(
                header = headerData,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CustomWebData?> {
            return arrayOfNulls(size)
        }
    }
}
