/*
 * Holds the data for the flight details screen and exposes the flights' displayed marketing flight
 * numbers as one joined string.
 */
package app.flightdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.util.joinWithArrows
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData

class FlightDetailsViewModel(data: FlightDetailsFragData) : BaseViewModel() {
    val flightData: FlightDetailsFragData = data
    private val mutableFlightData: MutableLiveData<FlightDetailsFragData> = MutableLiveData()
    val flightNumbers: LiveData<String> = mutableFlightData.map { fragData ->
        fragData.flights.map { it.flightInfo.displayedMarketingFlightNo }.joinWithArrows()
    }

    init {
        // This runs after flightNumbers is built, so the mapping has a value as soon as something
        // observes it.
        mutableFlightData.value = data
    }
}
