/*
 * Carries the currency list for an air calendar, decoded from JSON and passed between Android
 * components as a Parcelable with a hand-written format: a count followed by each currency's own
 * parcel data.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class AirCalendarMeta(
    val currencies: List<Meta.Currency> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(currencies.size)
        currencies.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AirCalendarMeta> {
        override fun createFromParcel(parcel: Parcel): AirCalendarMeta {
            // Reads in the same order writeToParcel wrote, with the count first and then that many
            // currencies; an empty list round-trips as a count of 0.
            val size = parcel.readInt()
            val list = ArrayList<Meta.Currency>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<Meta.Currency>().createFromParcel(parcel))
            }
            return AirCalendarMeta(
                currencies = list
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AirCalendarMeta>(size)
    }
}
