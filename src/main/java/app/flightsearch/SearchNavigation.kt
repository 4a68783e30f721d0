package app.flightsearch

import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData

/** Where the flight status search sends its screen: the airport list or the result. */
sealed class SearchNavigation {
    data class SelectAirport(val data: SelectAirportFragData) : SearchNavigation()
    data class FlightStatusResult(val data: FlightStatusResultArgs) : SearchNavigation()
}
