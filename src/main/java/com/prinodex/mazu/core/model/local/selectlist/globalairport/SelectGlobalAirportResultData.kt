/*
 * Returns up to two chosen airports, departure and arrival, through a hand-written Parcel format.
 * writeToParcel puts an int flag before each airport, and createFromParcel reads each flag and
 * then that airport's fields, departure first, so both methods must change together.
 */
package com.prinodex.mazu.core.model.local.selectlist.globalairport

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport

data class SelectGlobalAirportResultData(val depAirport: GlobalAirport? = null, val arrAirport: GlobalAirport? = null) : Parcelable {

    companion object {
        const val RESULT_KEY = "resultGlobalAirport"

        @JvmField
        val CREATOR: Parcelable.Creator<SelectGlobalAirportResultData> = Creator()
    }

    class Creator : Parcelable.Creator<SelectGlobalAirportResultData> {
        override fun createFromParcel(parcel: Parcel): SelectGlobalAirportResultData {
            // Any nonzero int counts as present; zero means departure was null and no airport
            // fields follow.
            val hasDepAirport = parcel.readInt() != 0
            val depAirport = if (hasDepAirport) {
                GlobalAirport.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            // This flag is read only after the departure block is fully consumed, otherwise it
            // would land inside airport data.
            val hasArrAirport = parcel.readInt() != 0
            val arrAirport = if (hasArrAirport) {
                GlobalAirport.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return SelectGlobalAirportResultData(depAirport, arrAirport)
        }

        override fun newArray(size: Int): Array<SelectGlobalAirportResultData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each airport is preceded by a presence flag: 1 when written, 0 when null
        depAirport?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)

        } ?: out.writeInt(0)

        // Arrival is written after departure to match the read order; with both null, the parcel
        // holds just two zero ints.
        arrAirport?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }
}
