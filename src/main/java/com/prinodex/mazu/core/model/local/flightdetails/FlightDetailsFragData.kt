/*
 * Carries a list of flight details across a Parcel. writeToParcel writes the count first and then
 * each FlightDetail in list order. Creator reads the count back and rebuilds that many entries
 * through FlightDetail.CREATOR, in the same order.
 */
package com.prinodex.mazu.core.model.local.flightdetails

import android.os.Parcel
import android.os.Parcelable

class FlightDetailsFragData(
    val flights: List<FlightDetail>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailsFragData> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count has to come before the entries, because the reader has no other marker for
        // where the list ends. An empty list writes just 0, and Creator then reads nothing more.
        dest.writeInt(flights.size)
        flights.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<FlightDetailsFragData> {
        override fun createFromParcel(parcel: Parcel): FlightDetailsFragData {
            val size = parcel.readInt()
            val list = mutableListOf<FlightDetail>()
            repeat(size) {
                list.add(FlightDetail.CREATOR.createFromParcel(parcel))
            }
            return FlightDetailsFragData(list)
        }

        override fun newArray(size: Int): Array<FlightDetailsFragData?> = arrayOfNulls(size)
    }
}
