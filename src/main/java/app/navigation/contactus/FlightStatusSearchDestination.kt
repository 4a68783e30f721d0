package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.flightsearch.FlightStatusSearchScreen
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData

object FlightStatusSearchDestination : ScreenDestination {
    private val screenName: String
        get() = "flight_status_search_screen"

    /**
     * Takes no arguments, so the route is only the screen name.
     */
    override val route: String
        get() = getTitle()

    @Composable
    override fun ld.c_2.Content() {
        val navigation = g()

        @Composable
        fun airportScreenDestination(
            scope: ld.c_2,
        ): kd.d_2 {
            // SelectAirportScreenDestination and SelectAirportResultData are the pair passed on as
            // selectDataConnection.
            return kd.c_2.d(scope.b(), SelectAirportScreenDestination::class.java, SelectAirportResultData::class.java)
        }

        FlightStatusSearchScreen(navigator = navigation, selectDataConnection = airportScreenDestination(this))
    }

    override fun getDeepLinks(): List<NamedNavArgument> {
        return super.getDeepLinks()
    }

    override fun getNamedArguments(): List<NavDeepLink> {
        return super.getNamedArguments()
    }

    override fun getTransition(): md.c_2 {
        return super.getTransition()
    }

    override fun getTitle(): String {
        return screenName
    }

    /**
     * Returns nothing and hands the bundle to the inherited handling.
     */
    public override fun resolveArgs(bundle: Bundle?) {
        navigateWithArgs(bundle = bundle)
    }

    override fun navigateWithArgs(bundle: Bundle?) {
        super.navigateWithArgs(bundle)
    }
}
