package app.navigation.contactus

import androidx.compose.runtime.Composable
import app.booking.BookingView
import app.navigation.results.resultRecipient
import app.timetable.TimetableSearchScreen
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData

object TimetableSearchScreenDestination : ScreenDestination {

    override val title: String = "timetable_search_screen"
    override val route: String = title

    @Composable
    override fun BookingView.Content() {
        TimetableSearchScreen(
            navigation,
            resultRecipient(
                backStackEntry,
                SelectAirportScreenDestination::class.java,
                SelectAirportResultData::class.java
            )
        )
    }
}
