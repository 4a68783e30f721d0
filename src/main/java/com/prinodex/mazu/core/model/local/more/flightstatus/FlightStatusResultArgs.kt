/*
 * Carries flight status search arguments through a hand-written Parcelable. The arguments are the
 * optional response, the search type, optional departure and arrival airports, an optional flight
 * number and the day. Each nullable parcelable is preceded by a presence flag, 1 or 0, and both
 * enums travel as their names. createFromParcel must read fields in the same sequence
 * writeToParcel writes them.
 */
package com.prinodex.mazu.core.model.local.more.flightstatus

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.remote.flightschedule.FlightStatusResp

class FlightStatusResultArgs(
    val argResp: FlightStatusResp? = null,
    val argType: SearchType,
    val argDeparture: Airport? = null,
    val argArrive: Airport? = null,
    val argFlightNo: String? = null,
    val argDate: FlightStatusDate = FlightStatusDate.TODAY,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // For a present response the stream gets 1 followed by its fields. For null it gets
            // only 0, and the reader's takeIf { it != 0 } then skips creating an object.
            argResp?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // The enum is stored by name and restored with valueOf, which throws
            // IllegalArgumentException if the name matches no constant.
            writeString(argType.name)
            argDeparture?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            argArrive?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // The flight number can be null, and writeString and readString carry null themselves,
            // so this field needs no presence flag.
            writeString(argFlightNo)
            writeString(argDate.name)
        }
    }

    class Creator : Parcelable.Creator<FlightStatusResultArgs> {
        override fun createFromParcel(parcel: Parcel): FlightStatusResultArgs {
            return with(parcel) {
                // With only a departure airport set, the reader sees 0, the type name, 1 and the
                // airport, 0, then the flight number and the date name, and it rebuilds the
                // arguments in that order.
                FlightStatusResultArgs(
                    readInt().takeIf { it != 0 }?.let { parcelableCreator<FlightStatusResp>().createFromParcel(this) },
                    SearchType.valueOf(readString()!!),
                    readInt().takeIf { it != 0 }?.let { Airport.CREATOR.createFromParcel(this) },
                    readInt().takeIf { it != 0 }?.let { Airport.CREATOR.createFromParcel(this) },
                    readString(),
                    FlightStatusDate.valueOf(readString()!!)
                )
            }

        }

        override fun newArray(size: Int): Array<FlightStatusResultArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightStatusResultArgs> = Creator()
    }
}
