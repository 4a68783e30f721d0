package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.booking.BookingView
import app.chars.PresentAnimProvider
import app.navtype.TimetableDetailArgsNavType
import app.timetable.timetableDetailsScreen
import com.prinodex.mazu.core.model.local.more.timetable.TimetableDetailArgs
import navigation.Direction
import navigation.Transition
import navigation.createRoute

object TimetableDetailsScreenDestination : ArgsDestination {

    override val title: String = "NavAnimMethod-PRESENT-TimetableDetails"
    override val transition: Transition = PresentAnimProvider
    /**
     * The path placeholder is named by the args constant, matching the key that deepLinks declares
     * and resolveArgs reads.
     */
    override val route: String = "$title/{$args}"

    override val deepLinks: List<NamedNavArgument>
        get() = listOf(
            navArgument(args) { type = TimetableDetailArgsNavType.type }
        )

    override fun resolveArgs(bundle: Bundle): NavArgs {
        val detailArgs: TimetableDetailArgs? = TimetableDetailArgsNavType.type[bundle, args]
        // If the bundle has no value under args, this throws, so NavArgs never holds null.
        if (detailArgs == null) {
            throw RuntimeException("'$args' argument is mandatory, but was not present!")
        }
        return NavArgs(
            args = detailArgs
        )
    }

    fun buildRoute(args: TimetableDetailArgs): Direction =
        createRoute("$title/${TimetableDetailArgsNavType.type.serializeAsValue(args)}")

    internal const val args: String = "args"

    @Composable
    override fun BookingView.Content() {
        // This local args shadows the args constant, so args.args is the NavArgs property.
        val args = payload as NavArgs
        timetableDetailsScreen(
            icon,
            args.args
        )
    }

    data class NavArgs(
        val args: TimetableDetailArgs
    )
}
