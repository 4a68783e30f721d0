/*
 * Wraps an optional list of calendars for a multi-city air response that can be read from JSON and
 * passed through a Parcel. The parcel layout uses a leading flag so that a null list and an empty
 * list stay distinct.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class MultiCityAirCalendarsResp(
  val calendars: List<Calendar>?,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Flag 0 means null. Flag 1 is followed by the size and then each Calendar in order, so two
    // calendars write 1, then 2, then both entries.
    if (calendars == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(calendars.size)
      calendars.forEach { it.writeToParcel(parcel, flags) }
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<MultiCityAirCalendarsResp> {
    override fun createFromParcel(parcel: Parcel): MultiCityAirCalendarsResp {
      val list: ArrayList<Calendar>?
      if (parcel.readInt() == 0) {
        list = null
      } else {
        val size = parcel.readInt()
        list = ArrayList(size)
        for (i in 0 until size) {
          list.add(Calendar.CREATOR.createFromParcel(parcel))
        }
      }
      return MultiCityAirCalendarsResp(list)
    }

    override fun newArray(size: Int): Array<MultiCityAirCalendarsResp?> = arrayOfNulls(size)
  }
}
