/*
 * Bundles one scheduled flight's date, flight number, aircraft name, airline code and stops into a
 * hand-written Parcelable. The date goes in as a Serializable, then the three strings, then the
 * stop count followed by each stop. The Creator reads them back in that exact order, so a new
 * field must be written and read at the same position.
 */
package com.prinodex.mazu.core.model.local.more.timetable

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp
import org.threeten.bp.LocalDate

data class TimetableDetailArgs(
    val date: LocalDate,
    val flightNo: String,
    val aircraftName: String,
    val airlineCode: String,
    val stops: List<TimetableResp.Stop>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimetableDetailArgs> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
        out.writeString(flightNo)
        out.writeString(aircraftName)
        out.writeString(airlineCode)
        // The count prefix tells createFromParcel how many stops follow; an empty list writes 0
        // and reads back as an empty list.
        out.writeInt(stops.size)
        stops.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<TimetableDetailArgs> {
        override fun createFromParcel(parcel: Parcel): TimetableDetailArgs {
            // readSerializable returns a nullable value, so this cast throws if the first entry
            // isn't a LocalDate.
            val date = parcel.readSerializable() as LocalDate
            val flightNo = parcel.readString()!!
            val aircraftName = parcel.readString()!!
            val airlineCode = parcel.readString()!!
            val stopCount = parcel.readInt()
            // Capacity is preset to the stored count, so adding the stops needs no resizing.
            val stops = ArrayList<TimetableResp.Stop>(stopCount)
            repeat(stopCount) {
                stops.add(TimetableResp.Stop.CREATOR.createFromParcel(parcel))
            }
            return TimetableDetailArgs(date, flightNo, aircraftName, airlineCode, stops)
        }

        override fun newArray(size: Int): Array<TimetableDetailArgs?> = arrayOfNulls(size)
    }
}
