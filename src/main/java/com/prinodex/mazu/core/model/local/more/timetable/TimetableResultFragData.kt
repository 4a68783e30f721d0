/*
 * Carries a timetable search result (travel date, departure and arrival airports, and the
 * timetable response) between screens as a Parcelable. writeToParcel writes the four fields in a
 * fixed order, and CREATOR reads them back in that same order. Parcel data has no field names, so
 * the two methods must stay in step.
 */
package com.prinodex.mazu.core.model.local.more.timetable

import android.os.Parcel
import android.os.Parcelable

import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp

import org.threeten.bp.LocalDate

data class TimetableResultFragData(
    var date: LocalDate,
    val depAirport: Airport,
    val arrAirport: Airport,
    val timetableResp: TimetableResp
): Parcelable {
    /**
     * Field order here must match createFromParcel exactly; adding or reordering a field needs the
     * same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // LocalDate is written as a Serializable, so the reader casts readSerializable back to
        // LocalDate.
        parcel.writeSerializable(this.date)
        this.depAirport.writeToParcel(parcel, flag)
        this.arrAirport.writeToParcel(parcel, flag)
        this.timetableResp.writeToParcel(parcel, flag)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<TimetableResultFragData> {
            override fun createFromParcel(parcel: Parcel): TimetableResultFragData {
                // Arguments read in write order: date, departure airport, arrival airport,
                // timetable response.
                return TimetableResultFragData(
                    parcel.readSerializable() as LocalDate,
                    Airport.CREATOR.createFromParcel(parcel),
                    Airport.CREATOR.createFromParcel(parcel),
                    TimetableResp.CREATOR.createFromParcel(parcel)
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<TimetableResultFragData>(size)
        }
    }
}
