/*
 * Registers the timetable result screen with an optional TimetableResultArgs passed as a query
 * parameter rather than a path segment. invoke writes ?args= with the serialized value, and
 * timetableResultArgsNavType reads it back. Neither argsFrom overload checks for null, so an
 * absent value flows to the screen as a null argument, which the screen must accept.
 */
package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navtype.timetableResultArgsNavType
import app.timetable.timetableResultScreen
import com.prinodex.mazu.core.model.local.more.timetable.TimetableResultArgs
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object TimetableResultScreenDestination : RouteScreen<TimetableResultScreenDestination.NavArgs> {

    override val baseRoute: String = "timetable_result_screen"
    /**
     * The query form baseRoute?args={args} lets one route serve both a bare baseRoute and one
     * carrying a value.
     */
    override val route: String = "$baseRoute?$args={$args}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(args) {
                type = timetableResultArgsNavType
                // nullable with a null default lets the route match without ?args=, and then
                // argsFrom yields NavArgs(null).
                nullable = true
                defaultValue = null
            }
        )

    override fun argsFrom(bundle: Bundle?): NavArgs {
        val resultArgs: TimetableResultArgs? = timetableResultArgsNavType.safeGet(bundle, args)
        return NavArgs(resultArgs)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs =
        NavArgs(timetableResultArgsNavType.get(savedStateHandle, args))

    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.args)

    /**
     * The key is written as the literal text args, which only matches because it equals the args
     * constant; changing one without the other breaks matching.
     */
    operator fun invoke(args: TimetableResultArgs?): Direction =
        Direction("$baseRoute?args=${timetableResultArgsNavType.serializeValue(args)}")

    internal const val args: String = "args"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val args = navArgs
        timetableResultScreen(
            destinationsNavigator,
            args.args
        )
    }

    data class NavArgs(val args: TimetableResultArgs?)
}
