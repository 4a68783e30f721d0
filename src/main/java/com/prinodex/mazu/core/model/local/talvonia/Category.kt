/*
 * Parcels a cabin category with a nullable list of Detail entries. The entries are written inline
 * by Detail's own writeToParcel and rebuilt through Detail.CREATOR.
 */
package com.prinodex.mazu.core.model.local.talvonia

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Category(val cabinCount: String?, val details: List<Detail>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cabinCount)
        // A presence flag separates a null list (0) from a present one (1, then its size and
        // entries), so null and empty stay distinct after a round trip. Null writes one int, while
        // an empty list writes 1 and then 0.
        when (details) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(details.size)
                details.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val details = ArrayList<Detail>(size)
                        for (i in 0 until size) {
                            details.add(Detail.CREATOR.createFromParcel(parcel))
                        }
                        details
                    }
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
