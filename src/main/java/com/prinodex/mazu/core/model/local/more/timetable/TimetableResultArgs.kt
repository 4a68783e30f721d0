/*
 * Carries a timetable search result, made of a date, two airports and the response, as a
 * Parcelable. writeToParcel hands each airport and the response to their own writeToParcel. The
 * Creator rebuilds them through each type's CREATOR in the same sequence, so each nested type must
 * read exactly what it writes or every later field shifts.
 */
package com.prinodex.mazu.core.model.local.more.timetable

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp
import org.threeten.bp.LocalDate

/**
 * date is a var and can be changed after construction; a parcel keeps whatever value it held at
 * write time.
 */
data class TimetableResultArgs(
    var date: LocalDate,
    val depAirport: Airport,
    val arrAirport: Airport,
    val timetableResp: TimetableResp
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimetableResultArgs> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
        depAirport.writeToParcel(out, flags)
        arrAirport.writeToParcel(out, flags)
        timetableResp.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<TimetableResultArgs> {
        override fun createFromParcel(parcel: Parcel): TimetableResultArgs {
            val date = parcel.readSerializable() as LocalDate
            // Both airports come from the same CREATOR, so only read order decides which one
            // becomes the departure.
            val depAirport = Airport.CREATOR.createFromParcel(parcel)
            val arrAirport = Airport.CREATOR.createFromParcel(parcel)
            val timetableResp = TimetableResp.CREATOR.createFromParcel(parcel)
            return TimetableResultArgs(date, depAirport, arrAirport, timetableResp)
        }

        override fun newArray(size: Int): Array<TimetableResultArgs?> {
            return arrayOfNulls(size)
        }
    }
}
