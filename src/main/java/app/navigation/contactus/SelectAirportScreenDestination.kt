package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.booking.BookingView
import app.chars.PresentAnimProvider
import app.navigation.results.resultBackNavigator
import app.navtype.SelectAirportFragDataNavType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import app.ui.dratavex.SelectAirportScreen
import navigation.Direction
import navigation.Transition
import navigation.createRoute

object SelectAirportScreenDestination : ArgsDestination {

    override val title: String = "NavAnimMethod-PRESENT-SelectAirport"
    override val transition: Transition = PresentAnimProvider
    /**
     * The placeholder name is argAirportData, the same key that deepLinks declares and resolveArgs
     * reads. buildRoute fills this slot with the serialized value.
     */
    override val route: String = "$title/{$argAirportData}"

    override val deepLinks: List<NamedNavArgument>
        get() = listOf(
            navArgument(argAirportData) { type = SelectAirportFragDataNavType.type }
        )

    override fun resolveArgs(bundle: Bundle): NavArgs {
        val data: SelectAirportFragData? =
            SelectAirportFragDataNavType.type[bundle, argAirportData]
        // If the bundle has no value under argAirportData, this throws, so NavArgs never holds
        // null.
        if (data == null) {
            throw RuntimeException("'$argAirportData' argument is mandatory, but was not present!")
        }
        return NavArgs(
            argAirportData = data
        )
    }

    fun buildRoute(argAirportData: SelectAirportFragData): Direction =
        createRoute("$title/${SelectAirportFragDataNavType.type.serializeAsValue(argAirportData)}")

    internal const val argAirportData: String = "argAirportData"

    @Composable
    override fun BookingView.Content() {
        // The cast assumes the payload is the NavArgs that resolveArgs returns.
        val args = payload as NavArgs
        // The back navigator uses SelectAirportResultData, the same type
        // TimetableSearchScreenDestination passes to its resultRecipient.
        SelectAirportScreen(
            args.argAirportData,
            navigation,
            resultBackNavigator(
                destination,
                SelectAirportResultData::class.java,
                icon,
                backStackEntry
            )
        )
    }

    data class NavArgs(
        val argAirportData: SelectAirportFragData
    )
}
