/*
 * Carries one flight's card data and its detail entries between Android components by flattening
 * them into a Parcel in a fixed order: index, card, detail count, then each detail. CREATOR reads
 * the same fields back in exactly that order, so a change to either side must be mirrored in the
 * other.
 */
package app.multicity

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.booking.multicity.FlightCardData

data class ITINChangeFlightCardData(
    val flightIndex: Int,

    // flight info card data
    val flight: FlightCardData,

    // each flight details
    val flightDetails: List<Parcelable>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flightIndex)
        // Write flight
        parcel.writeParcelable(flight, flags)
        // The count goes first so createFromParcel knows how many details to read; an empty list
        // writes 0 and nothing follows.
        parcel.writeInt(flightDetails.size)
        flightDetails.forEach { detail ->
            parcel.writeParcelable(detail, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ITINChangeFlightCardData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ITINChangeFlightCardData {
            val boundIndex = parcel.readInt()
            // The card must be present, since a null read throws here.
            val flight = parcel.readParcelable<FlightCardData>(
                ITINChangeFlightCardData::class.java.classLoader
            )!!
            val flightDetailsSize = parcel.readInt()
            val flightDetails = buildList(flightDetailsSize) {
                repeat(flightDetailsSize) {
                    val detail = parcel.readParcelable<Parcelable>(ITINChangeFlightCardData::class.java.classLoader)
                    add(detail)
                }
            }

            // Elements are taken as read, without a per-element null check
            return ITINChangeFlightCardData(boundIndex, flight, flightDetails as List<Parcelable>)
        }

        override fun newArray(size: Int): Array<ITINChangeFlightCardData?> = arrayOfNulls(size)
    }
}
