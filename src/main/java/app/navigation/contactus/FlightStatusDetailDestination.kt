/*
 * Defines the flight status detail screen as a navigation destination whose route carries one
 * serialized FlightStatusDetailArgs value. buildRoute writes that value into the path with
 * flightStatusDetailArgsNavType, and the registered "args" argument tells navigation to decode it
 * with the same type. Either argsFrom overload reads it back into FlightStatusDetailNavArgs before
 * Content hands it to the screen. The literal "args" appears in route, arguments and both argsFrom
 * methods, so all four must change together.
 */
package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navtype.flightStatusDetailArgsNavType
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDetailArgs
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import flightstatus.flightStatusDetailScreen

object FlightStatusDetailDestination : RouteScreen<FlightStatusDetailDestination.FlightStatusDetailNavArgs> {
    private val screenName: String
        get() = "flight_status_detail_screen"

    /**
     * The "{args}" placeholder must keep the name "args" used by arguments and argsFrom, or
     * the value is never found.
     */
    override val route: String
        get() = "${baseRoute}/{args}"

    data class FlightStatusDetailNavArgs(val args: FlightStatusDetailArgs) {
        // Rendered as NavArgs(args=...).
        override fun toString(): String = "NavArgs(args=$args)"
    }

    @Composable
    override fun DestinationScope<FlightStatusDetailNavArgs>.Content() {
        navArgs.let {
            flightStatusDetailScreen(args = it.args, navigator = destinationsNavigator)
        }
    }

    // Declares the serialized "args" argument of the route.
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("args", FlightStatusDetailArgsSetup))

    override val baseRoute: String
        get() = screenName

    /**
     * Throws rather than defaulting whenever the nav type yields null for "args", so the screen is
     * never built without its arguments.
     */
    override fun argsFrom(bundle: Bundle?): FlightStatusDetailNavArgs {
        val flightStatusDetailArgs = flightStatusDetailArgsNavType.safeGet(bundle, "args")
        if (flightStatusDetailArgs != null) {
            return FlightStatusDetailNavArgs(args = flightStatusDetailArgs)
        } else {
            throw RuntimeException("'args' argument is mandatory, but was not present!")
        }
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): FlightStatusDetailNavArgs {
        return FlightStatusDetailNavArgs(
            args = flightStatusDetailArgsNavType.get(savedStateHandle, "args")
                ?: throw RuntimeException("'args' argument is mandatory, but was not present!")
        )
    }

    override fun invoke(navArgs: FlightStatusDetailNavArgs): Direction = buildRoute(navArgs.args)

    /**
     * For args A, the result is flight_status_detail_screen/ followed by A as serialized by the
     * nav type, which fills the {args} slot of route.
     */
    fun buildRoute(flightStatusDetailArgs: FlightStatusDetailArgs): Direction {
        return Direction("${baseRoute}/${flightStatusDetailArgsNavType.serializeValue(flightStatusDetailArgs)}")
    }
}
