/*
 * Keeps two flight-data objects, the ITIN change data and the search data, in a SavedStateHandle
 * under fixed keys, and turns one bound's flight legs into FlightDetail display models. The
 * setters write to that saved state and the getters read from it. toFlightDetails gets airport,
 * aircraft and emission details from the stored ITIN data, so if setItinFlightData has not been
 * called, those names come out as empty strings. resetSelectionAt changes the stored flights in
 * place.
 */
package app.itinerary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.binding2.findAircraft
import app.binding2.findAirport
import app.multicity.ITINChangeFlightData
import app.util.AmountParser
import app.util.parseLocalDateTime
import app.util.isTrue
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail.Airport
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail.FlightInfo
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightResp

class ItineraryViewModel(
    private val savedState: SavedStateHandle = SavedStateHandle(),
) : ViewModel() {

    /**
     * Maps each leg of the bound to one FlightDetail, keeping the leg order. A null flightDetails
     * list gives an empty list, and any missing text field becomes "" instead of null.
     */
    fun toFlightDetails(
        boundFlightResp: MultiCitySearchFlightResp.Bound.Flight,
        airlinesLogoUrlMap: Map<String, String>,
    ): List<FlightDetail> =
        boundFlightResp.flightDetails?.map {
            // Each lookup reads the saved state again for every leg. If no ITIN data is stored,
            // departure, arrival, aircraft and emissions are all null, and the names built from
            // them fall back to "".
            val departure = getItinFlightData()?.flightMeta?.airports?.findAirport(it.departure?.airport ?: "")
            val arrival = getItinFlightData()?.flightMeta?.airports?.findAirport(it.arrival?.airport ?: "")
            val aircraft = getItinFlightData()?.flightMeta?.aircraftList?.findAircraft(it.aircraftCode ?: "")
            // find returns the first emission entry whose id equals the leg id, or null if none
            // matches.
            val emissions = getItinFlightData()?.flightMeta?.flightCarbonEmissions?.find { emissions ->
                emissions.id == it.id
            }

            FlightDetail(
                flightId = it.id,
                depDateTime = it.departure?.dateTime?.parseLocalDateTime(),
                arrDateTime = it.arrival?.dateTime?.parseLocalDateTime(),
                flightInfo = FlightInfo(
                    aircraftName = aircraft?.aircraft ?: "",
                    duration = AmountParser.parseDuration(it.duration),
                    marketingFlightNumber = it.marketingFlightNumber ?: "",
                    marketingAirlineCode = it.marketingAirlineCode ?: "",
                    marketingAirlineLogoUrl = airlinesLogoUrlMap[it.marketingAirlineCode ?: ""] ?: "",
                    operatingAirlineFlightNumber = it.operatingAirlineFlightNumber ?: "",
                    operatingAirlineCode = it.operatingAirlineCode ?: "",
                    operatingAirlineName = it.operatingAirlineName ?: "",
                    operatingAirlineLogoUrl = airlinesLogoUrlMap[it.operatingAirlineCode ?: ""] ?: ""
                ),
                depAirport = Airport(
                    airportCode = it.departure?.airport ?: "",
                    airportName = departure?.name ?: "",
                    terminal = it.departure?.terminal ?: "",
                    cityName = departure?.city?.name ?: ""
                ),
                arrAirport = Airport(
                    airportCode = it.arrival?.airport ?: "",
                    airportName = arrival?.name ?: "",
                    terminal = it.arrival?.terminal ?: "",
                    cityName = arrival?.city?.name ?: ""
                ),
                cabin = "",
                isPendingApproval = it.isPendingApproval.isTrue(),
                flightCarbonEmissions = emissions
            )
        } ?: emptyList()

    fun getSearchItinFlightData(): SearchFlightData? {
        return savedState["keyShardSearchITINFlightData"]
    }

    fun getItinFlightData(): ITINChangeFlightData? {
        return savedState["keyShardITINFlightData"]
    }

    /**
     * Returns true when either of the two objects is absent. Both must be set for this to return
     * false.
     */
    fun isFlightDataMissing(): Boolean {
        return getItinFlightData() == null || getSearchItinFlightData() == null
    }

    fun setSearchItinFlightData(searchFlightData: SearchFlightData?) {
        savedState["keyShardSearchITINFlightData"] = searchFlightData
    }

    fun setItinFlightData(itinFlightData: ITINChangeFlightData?) {
        savedState["keyShardITINFlightData"] = itinFlightData
    }


    /**
     * Clears both keys, so isFlightDataMissing returns true afterwards.
     */
    fun clearFlightData() {
        setItinFlightData(null)
        setSearchItinFlightData(null)
    }


    companion object

    /**
     * If no ITIN data is stored or the index is out of range, getOrNull makes this a no-op.
     * Otherwise it unselects every flight of that bound in place, without writing to the saved
     * state again.
     */
    fun resetSelectionAt(index: Int) {
        getItinFlightData()?.boundDataList?.getOrNull(index)?.flights?.forEach { f ->
            f.isSelected = false
        }
    }
}
