/*
 * Registers the timetable search screen with no arguments. It hands the screen a navigator and a
 * recipient keyed to SelectAirportScreenDestination and SelectAirportResultData, so an airport
 * picked on that screen and sent back reaches this one.
 */
package app.navigation.contactus

import androidx.compose.runtime.Composable
import app.timetable.TimetableSearchScreen
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient

object TimetableSearchScreenDestination : ScreenDestination {

    override val baseRoute: String = "timetable_search_screen"
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        TimetableSearchScreen(
            destinationsNavigator,
            resultRecipient<SelectAirportScreenDestination, SelectAirportResultData>()
        )
    }
}
