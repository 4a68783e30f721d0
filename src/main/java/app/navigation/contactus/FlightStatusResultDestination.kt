package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.flight.FlightStatusResultScreen
import app.navtype.flightStatusResultArgsNavType
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs

public object FlightStatusResultDestination: RouteScreen {
    private val screenName: String
        get() = "flight_status_result_screen"

    /**
     * The "{args}" placeholder must match the "args" name in getDeepLinks and resolveArgs.
     */
    override val route: String
        get() = "${getTitle()}/{args}"

    public data class FlightStatusResultNavArgs(
        val args: FlightStatusResultArgs,
    ) {
        // Rendered as NavArgs(args=...).
        override fun toString(): String = "NavArgs(args=$args)"
    }

    @Composable
    override fun ld.c_2.Content() {
        // This cast throws ClassCastException if f() returns anything other than
        // FlightStatusResultNavArgs.
        val payload = f() as FlightStatusResultNavArgs
        FlightStatusResultScreen(args = payload.args, navigator =  g())
    }

    // Declares the serialized "args" argument of the route.
    public override fun getDeepLinks(): List<NamedNavArgument> = listOf(
        navArgument(
            "args",
            FlightStatusResultArgsSetup,
        ),
    )

    public override fun getNamedArguments(): List<NavDeepLink> = super.getNamedArguments()

    public override fun getTransition(): md.c_2? = super.getTransition()

    override fun getTitle(): String = screenName

    /**
     * A null bundle or a missing "args" entry throws instead of opening the screen with no data.
     */
    public override fun resolveArgs(bundle: Bundle?): FlightStatusResultNavArgs {
        return FlightStatusResultNavArgs(
            args = flightStatusResultArgsNavType.a(bundle, "args") as FlightStatusResultArgs?
                    ?: throw RuntimeException("'args' argument is mandatory, but was not present!")
        )
    }

    /**
     * Uses the same nav type as the registered argument, so resolveArgs can parse what this
     * writes.
     */
    public fun buildRoute(
        args: FlightStatusResultArgs
    ): md.f_2 = md.i_2.a("${getTitle()}/${flightStatusResultArgsNavType.e(args)}")
}
