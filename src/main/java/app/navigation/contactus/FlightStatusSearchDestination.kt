/*
 * Shows the flight status search screen at a route with no arguments. It passes the screen the
 * shared navigator and a recipient for results sent back from the airport selection destination.
 */
package app.navigation.contactus

import androidx.compose.runtime.Composable
import app.flightsearch.FlightStatusSearchScreen
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient

object FlightStatusSearchDestination : ScreenDestination {
    private val screenName: String
        get() = "flight_status_search_screen"

    override val route: String
        get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigation = destinationsNavigator

        // Local helper that asks the scope for a recipient typed to SelectAirportScreenDestination
        // and SelectAirportResultData, so results of that type from that destination reach the
        // search screen.
        @Composable
        fun airportScreenDestination(
            scope: DestinationScope<Unit>,
        ): ResultRecipient<SelectAirportScreenDestination, SelectAirportResultData> {
            return scope.resultRecipient<SelectAirportScreenDestination, SelectAirportResultData>()
        }

        FlightStatusSearchScreen(navigator = navigation, resultRecipient = airportScreenDestination(this))
    }

    override val baseRoute: String
        get() = screenName
}
