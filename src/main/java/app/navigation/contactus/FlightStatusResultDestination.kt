/*
 * Registers the flight status result screen under a route with one path segment holding serialized
 * FlightStatusResultArgs. invoke and buildRoute produce a Direction by serializing the args into
 * that segment. On arrival, navigation decodes the segment through the "args" argument declared in
 * arguments, and argsFrom rebuilds FlightStatusResultNavArgs from either a Bundle or a
 * SavedStateHandle. Content then passes the unwrapped args and the destinations navigator to
 * FlightStatusResultScreen.
 */
package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.flight.FlightStatusResultScreen
import app.navtype.flightStatusResultArgsNavType
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object FlightStatusResultDestination: RouteScreen<FlightStatusResultDestination.FlightStatusResultNavArgs> {
    private val screenName: String
        get() = "flight_status_result_screen"

    /**
     * The "{args}" placeholder must match the "args" name in arguments and argsFrom.
     */
    override val route: String
        get() = "${baseRoute}/{args}"

    public data class FlightStatusResultNavArgs(
        val args: FlightStatusResultArgs,
    ) {
        // Rendered as NavArgs(args=...).
        override fun toString(): String = "NavArgs(args=$args)"
    }

    @Composable
    override fun DestinationScope<FlightStatusResultNavArgs>.Content() {
        val payload = navArgs
        FlightStatusResultScreen(args = payload.args, navigator = destinationsNavigator)
    }

    // Declares the serialized "args" argument of the route.
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(
                "args",
                FlightStatusResultArgsSetup,
            ),
        )

    override val baseRoute: String
        get() = screenName

    /**
     * A missing value is an error, not a default: the Elvis operator throws when the nav type
     * returns null for "args".
     */
    override fun argsFrom(bundle: Bundle?): FlightStatusResultNavArgs {
        return FlightStatusResultNavArgs(
            args = flightStatusResultArgsNavType.safeGet(bundle, "args")
                    ?: throw RuntimeException("'args' argument is mandatory, but was not present!")
        )
    }

    /**
     * Same contract as the Bundle overload, but reads from a SavedStateHandle; both must use the
     * key "args" to match the route placeholder.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): FlightStatusResultNavArgs {
        return FlightStatusResultNavArgs(
            args = flightStatusResultArgsNavType.get(savedStateHandle, "args")
                    ?: throw RuntimeException("'args' argument is mandatory, but was not present!")
        )
    }

    /**
     * Delegates to buildRoute so both entry points produce the same path.
     */
    override fun invoke(navArgs: FlightStatusResultNavArgs): Direction = buildRoute(navArgs.args)

    /**
     * Uses the same nav type as the registered argument, so argsFrom can parse what this
     * writes.
     */
    public fun buildRoute(
        args: FlightStatusResultArgs
    ): Direction = Direction("${baseRoute}/${flightStatusResultArgsNavType.serializeValue(args)}")
}
