/*
 * Carries the flights and three search strings to a detail screen through a hand-written
 * Parcelable. writeToParcel writes the flight count, then each flight, then the three strings, and
 * Creator.createFromParcel reads them back in exactly that sequence. Changing the write order
 * without changing the read order would feed strings into flight reads.
 */
package com.prinodex.mazu.core.model.local.more.flightstatus

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.remote.flightschedule.FlightStatusResp

class FlightStatusDetailArgs(
    val argFlights: Array<FlightStatusResp.Flight>,
    val argSearchInfo: String,
    val argSearchDate: String,
    val argUpdateTime: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            argFlights.let {
                // The count goes first so the reader knows how many flight records follow; three
                // flights write 3, then three flight records.
                writeInt(it.size)
                it.forEach { it.writeToParcel(out, flags) }
            }
            writeString(argSearchInfo)
            writeString(argSearchDate)
            writeString(argUpdateTime)
        }
    }

    class Creator : Parcelable.Creator<FlightStatusDetailArgs> {
        override fun createFromParcel(parcel: Parcel): FlightStatusDetailArgs {
            return with(parcel) {
                // The Array size comes from the count read first, and each slot reads one Flight
                // in turn. The strings use !! because the writer never stores null for them.
                FlightStatusDetailArgs(
                    Array(readInt()) { parcelableCreator<FlightStatusResp.Flight>().createFromParcel(this) },
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<FlightStatusDetailArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightStatusDetailArgs> = Creator()
    }
}
