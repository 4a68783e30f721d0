package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.booking.BookingView
import app.navtype.TimetableResultArgsNavType
import app.timetable.timetableResultScreen
import com.prinodex.mazu.core.model.local.more.timetable.TimetableResultArgs
import navigation.Direction
import navigation.createRoute

object TimetableResultScreenDestination : ArgsDestination {

    override val title: String = "timetable_result_screen"
    /**
     * args is an optional query parameter here, not a path segment like the other destinations.
     */
    override val route: String = "$title?$args={$args}"

    override val deepLinks: List<NamedNavArgument>
        get() = listOf(
            navArgument(args) {
                type = TimetableResultArgsNavType.type
                // nullable with a null default lets the route match without ?args=, and then
                // resolveArgs yields NavArgs(null).
                nullable = true
                defaultValue = null
            }
        )

    override fun resolveArgs(bundle: Bundle): NavArgs {
        val resultArgs: TimetableResultArgs? = TimetableResultArgsNavType.type[bundle, args]
        return NavArgs(resultArgs)
    }

    fun buildRoute(args: TimetableResultArgs?): Direction =
        createRoute("$title?args=${TimetableResultArgsNavType.type.serializeAsValue(args)}")

    internal const val args: String = "args"

    @Composable
    override fun BookingView.Content() {
        val args = payload as NavArgs
        timetableResultScreen(
            navigation,
            args.args
        )
    }

    data class NavArgs(val args: TimetableResultArgs?)
}
