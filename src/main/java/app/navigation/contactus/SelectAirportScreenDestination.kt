/*
 * Registers the airport picker as a present-style destination whose one required argument, a
 * SelectAirportFragData, travels inside the route path. invoke serializes the data into that path,
 * and the navigation library reads it back through selectAirportFragDataNavType under the
 * argAirportData key. Either argsFrom overload then rebuilds NavArgs from a Bundle or a
 * SavedStateHandle. Content passes the data, a navigator and a sender for SelectAirportResultData
 * to the screen, so a caller holding a matching recipient gets the chosen airport back.
 */
package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.chars.PresentAnimProvider
import app.navtype.selectAirportFragDataNavType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import app.ui.dratavex.SelectAirportScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object SelectAirportScreenDestination : RouteScreen<SelectAirportScreenDestination.NavArgs> {

    override val baseRoute: String = "NavAnimMethod-PRESENT-SelectAirport"
    override val style: DestinationStyle = PresentAnimProvider
    /**
     * The placeholder name is argAirportData, the same key that arguments declares and argsFrom
     * reads. invoke fills this slot with the serialized value.
     */
    override val route: String = "$baseRoute/{$argAirportData}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(argAirportData) { type = selectAirportFragDataNavType }
        )

    override fun argsFrom(bundle: Bundle?): NavArgs {
        val data: SelectAirportFragData? =
            selectAirportFragDataNavType.safeGet(bundle, argAirportData)
        // Both argsFrom overloads reject a missing value with the same message, so a fresh Bundle
        // and a restored SavedStateHandle fail alike rather than building a screen with no airport
        // data.
        if (data == null) {
            throw RuntimeException("'$argAirportData' argument is mandatory, but was not present!")
        }
        return NavArgs(
            argAirportData = data
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val data: SelectAirportFragData = selectAirportFragDataNavType.get(savedStateHandle, argAirportData)
            ?: throw RuntimeException("'$argAirportData' argument is mandatory, but was not present!")
        return NavArgs(argAirportData = data)
    }

    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.argAirportData)

    /**
     * The serialized text fills the single segment after the slash, which is what the
     * {argAirportData} placeholder in route matches; text that contains a slash would not match
     * that one segment.
     */
    operator fun invoke(argAirportData: SelectAirportFragData): Direction =
        Direction("$baseRoute/${selectAirportFragDataNavType.serializeValue(argAirportData)}")

    /**
     * This one string is the path placeholder, the declared argument name and the lookup key, so
     * changing it changes all three together.
     */
    internal const val argAirportData: String = "argAirportData"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val args = navArgs
        // The result type here must stay SelectAirportResultData, the same type
        // TimetableSearchScreenDestination asks for in its resultRecipient, or the picked airport
        // is not delivered.
        SelectAirportScreen(
            args.argAirportData,
            destinationsNavigator,
            resultBackNavigator<SelectAirportResultData>()
        )
    }

    data class NavArgs(
        val argAirportData: SelectAirportFragData
    )
}
