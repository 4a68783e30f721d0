package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navtype.flightStatusDetailArgsNavType
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDetailArgs
import flightstatus.flightStatusDetailScreen

object FlightStatusDetailDestination : RouteScreen {
    private val screenName: String
        get() = "flight_status_detail_screen"

    /**
     * The "{args}" placeholder must keep the name "args" used by getDeepLinks and resolveArgs, or
     * the value is never found.
     */
    override val route: String
        get() = "${getTitle()}/{args}"

    data class FlightStatusDetailNavArgs(val args: FlightStatusDetailArgs) {
        // Rendered as NavArgs(args=...).
        override fun toString(): String = "NavArgs(args=$args)"
    }

    @Composable
    override fun ld.c_2.Content() {
        (f() as FlightStatusDetailNavArgs).let {
            flightStatusDetailScreen(args = it.args, navigator = g())
        }
    }

    // Declares the serialized "args" argument of the route.
    public override fun getDeepLinks(): List<NamedNavArgument> {
        return listOf(navArgument("args", FlightStatusDetailArgsSetup))
    }

    public override fun getNamedArguments(): List<NavDeepLink> {
        return super.getNamedArguments()
    }

    public override fun getTransition(): md.c_2? {
        return super.getTransition()
    }

    override fun getTitle(): String {
        return screenName
    }

    /**
     * Throws when the bundle is null or has no "args" entry, so the screen never opens without its
     * arguments.
     */
    public override fun resolveArgs(bundle: Bundle?): FlightStatusDetailNavArgs {
        val flightStatusDetailArgs = flightStatusDetailArgsNavType.a(bundle, "args") as FlightStatusDetailArgs?
        if (flightStatusDetailArgs != null) {
            return FlightStatusDetailNavArgs(args = flightStatusDetailArgs)
        } else {
            throw RuntimeException("'args' argument is mandatory, but was not present!")
        }
    }

    /**
     * Encodes the args with the same nav type the argument is registered with, filling the
     * "{args}" segment of route.
     */
    fun buildRoute(flightStatusDetailArgs: FlightStatusDetailArgs): md.f_2 {
        return md.i_2.a("${getTitle()}/${flightStatusDetailArgsNavType.e(flightStatusDetailArgs)}")
    }
}
