/*
 * Registers the timetable details screen as a present-style destination with one required
 * TimetableDetailArgs value carried in the route path. buildRoute serializes that value after
 * baseRoute, and timetableDetailArgsNavType reads it back under the args key. Either argsFrom
 * overload then wraps it in NavArgs or throws when it is absent. Unlike the other destinations
 * here, Content hands the screen the navController itself, not destinationsNavigator.
 */
package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.chars.PresentAnimProvider
import app.navtype.timetableDetailArgsNavType
import app.timetable.TimetableDetailsScreen
import com.prinodex.mazu.core.model.local.more.timetable.TimetableDetailArgs
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object TimetableDetailsScreenDestination : RouteScreen<TimetableDetailsScreenDestination.NavArgs> {

    override val baseRoute: String = "NavAnimMethod-PRESENT-TimetableDetails"
    override val style: DestinationStyle = PresentAnimProvider
    /**
     * The path placeholder is named by the args constant, matching the key that arguments declares
     * and argsFrom reads.
     */
    override val route: String = "$baseRoute/{$args}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(args) { type = timetableDetailArgsNavType }
        )

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null here, from a Bundle or from the SavedStateHandle overload below, is treated as
        // fatal because the details screen has no fallback content.
        val detailArgs: TimetableDetailArgs? = timetableDetailArgsNavType.safeGet(bundle, args)
        if (detailArgs == null) {
            throw RuntimeException("'$args' argument is mandatory, but was not present!")
        }
        return NavArgs(
            args = detailArgs
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val detailArgs: TimetableDetailArgs = timetableDetailArgsNavType.get(savedStateHandle, args)
            ?: throw RuntimeException("'$args' argument is mandatory, but was not present!")
        return NavArgs(args = detailArgs)
    }

    override fun invoke(navArgs: NavArgs): Direction = buildRoute(navArgs.args)

    /**
     * This is a plain named function, not an operator invoke, so callers build the Direction with
     * buildRoute(...) or through invoke(NavArgs).
     */
    fun buildRoute(args: TimetableDetailArgs): Direction =
        Direction("$baseRoute/${timetableDetailArgsNavType.serializeValue(args)}")

    /**
     * Named args, this constant is shadowed inside Content by the local navArgs value, so in there
     * args.args means the NavArgs field, not this key.
     */
    internal const val args: String = "args"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val args = navArgs
        TimetableDetailsScreen(
            navController,
            args.args
        )
    }

    data class NavArgs(
        val args: TimetableDetailArgs
    )
}
