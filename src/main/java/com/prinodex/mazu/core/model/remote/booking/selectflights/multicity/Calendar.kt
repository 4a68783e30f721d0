/*
 * Holds an optional list of Bound entries, optional reason strings and an optional status. It is
 * parcelable, and CalendarJsonAdapter maps it to and from JSON. The parcel holds the flag, then a
 * count and each Bound written inline, then the reason list and the status.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Calendar(
    val bounds: List<Bound>?,
    val reason: List<String>?,
    val status: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            // A leading 0/1 flag marks whether the bounds list is present
            if (bounds == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(bounds.size)
                bounds.forEach { bound -> bound.writeToParcel(it, flags) }
            }

            it.writeStringList(reason)
            it.writeString(status)
        }
    }

    class Creator : Parcelable.Creator<Calendar> {
        /**
         * Any flag other than 0 means a list follows. For example, the ints 1 and 2 are followed
         * by two Bound records. An empty list round-trips as 1, 0 and comes back empty, not null.
         */
        override fun createFromParcel(parcel: Parcel) = Calendar(
            when (parcel.readInt()) {
                0 -> null
                else -> arrayListOf<Bound>().also {
                    val n = parcel.readInt()
                    repeat(n) { _ ->
                        it.add(Bound.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.createStringArrayList(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Calendar>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Calendar> = Creator()
    }
}
