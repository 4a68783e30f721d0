/*
 * Holds the state of a multi-city itinerary change and moves it through a Parcel: the bounds, the
 * flight metadata, the current bound position, and the optional chosen offer and fare family.
 * writeToParcel and createFromParcel walk these fields in the same order. The bound index and the
 * two selections are mutable, so they can be updated in place before the object is parcelled
 * again.
 */
package app.multicity

import android.os.Parcel
import android.os.Parcelable
import app.flights.BoundData
import app.flights.FareFamilyData
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityFlightsInfoMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightResp

data class ITINChangeFlightData(
    val boundDataList: List<BoundData>,
    val flightMeta: MultiCityFlightsInfoMeta,
    var boundIndex: Int,
    var selectedAirOffer: MultiCitySearchFlightResp.AirOffer? = null,
    var selectedFareFamilyData: FareFamilyData? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(boundDataList.size)
        // Each bound writes itself inline rather than through writeParcelable, so no class name is
        // stored. The reader must therefore call BoundData.CREATOR directly, after reading the
        // count written above.
        boundDataList.forEachIndexed { _, value ->
            value.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(flightMeta, flags)
        parcel.writeInt(boundIndex)
        // writeParcelable records a null offer on its own, so this field needs no presence flag,
        // unlike the fare family below.
        parcel.writeParcelable(selectedAirOffer, flags)
        // Presence flag followed by the fare family data itself
        val fareFamilyData = selectedFareFamilyData
        if (fareFamilyData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fareFamilyData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ITINChangeFlightData> {
        override fun createFromParcel(parcel: Parcel): ITINChangeFlightData {
            val boundDataSize = parcel.readInt()
            val boundDataList = buildList(boundDataSize) {
                repeat(boundDataSize) {
                    add(BoundData.CREATOR.createFromParcel(parcel))
                }
            }
            val flightMeta = parcel.readParcelable<MultiCityFlightsInfoMeta?>(
                ITINChangeFlightData::class.java.classLoader,
            )!!
            val boundIndex = parcel.readInt()
            val boundIdentifier = parcel.readParcelable<MultiCitySearchFlightResp.AirOffer>(
                ITINChangeFlightData::class.java.classLoader,
            )
            // Reads the flag written by writeToParcel: 0 means no fare family was selected, and 1
            // means its fields follow.
            val selectedFareFamilyData =
                if (parcel.readInt() == 0) null else FareFamilyData.CREATOR.createFromParcel(parcel)

            return ITINChangeFlightData(
                boundDataList = boundDataList,
                flightMeta = flightMeta,
                boundIndex = boundIndex,
                selectedAirOffer = boundIdentifier,
                selectedFareFamilyData = selectedFareFamilyData,
            )
        }

        override fun newArray(size: Int): Array<ITINChangeFlightData?> = arrayOfNulls(size)
    }
}
