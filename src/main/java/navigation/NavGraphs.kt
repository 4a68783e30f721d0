/*
 * Holds a single graph value and no logic. The screens are grouped in the list by feature: contact
 * us, flight status, timetable and airport choice, settings and language, terms, and pre-chat.
 */
package navigation

import app.navigation.contactus.ContactUsCityDestination
import app.navigation.contactus.ContactUsDestination
import app.navigation.contactus.ContactUsResultDestination
import app.navigation.contactus.FlightStatusDetailDestination
import app.navigation.contactus.FlightStatusResultDestination
import app.navigation.contactus.FlightStatusSearchDestination
import app.navigation.contactus.LanguageSettingDestination
import app.navigation.contactus.MoreDestination
import app.navigation.contactus.PreChatDestination
import app.navigation.contactus.PreChatOopsDestination
import app.navigation.contactus.SelectAirportScreenDestination
import app.navigation.contactus.SettingScreenDestination
import app.navigation.contactus.TermsScreenDestination
import app.navigation.contactus.TimetableDetailsScreenDestination
import app.navigation.contactus.TimetableResultScreenDestination
import app.navigation.contactus.TimetableSearchScreenDestination
import app.viewmodel.NavGraph

/**
 * The navigation graphs of the More tab's DestinationsNavHost; root starts at the More screen.
 */
object NavGraphs {

    /**
     * Sixteen destinations, with the start screen MoreDestination listed first. The route string
     * root names the graph itself, apart from the routes of its screens.
     */
    val root = NavGraph(
        route = "root",
        startRoute = MoreDestination,
        destinations = listOf(
            MoreDestination,
            ContactUsDestination,
            ContactUsCityDestination,
            ContactUsResultDestination,
            FlightStatusSearchDestination,
            FlightStatusResultDestination,
            FlightStatusDetailDestination,
            TimetableSearchScreenDestination,
            TimetableResultScreenDestination,
            TimetableDetailsScreenDestination,
            SelectAirportScreenDestination,
            SettingScreenDestination,
            LanguageSettingDestination,
            TermsScreenDestination,
            PreChatDestination,
            PreChatOopsDestination,
        )
    )
}
