package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.more.MoreScreen

/**
 * Takes no arguments, so the route is only "more_screen".
 */
object MoreDestination : ScreenDestination {
    private val screenName: String
        get() = "more_screen"

    override val route: String
        get() = getTitle()

    @Composable
    override fun ld.c_2.Content() {
        val navigation = g()
        MoreScreen(navigator = navigation)
    }

    override fun getDeepLinks(): List<NamedNavArgument> {
        return super.getDeepLinks()
    }

    override fun getNamedArguments(): List<NavDeepLink> {
        return super.getNamedArguments()
    }

    override fun getTransition(): md.c_2 {
        return super.getTransition()
    }

    override fun getTitle(): String {
        return screenName
    }

    /**
     * Returns nothing and forwards the bundle to the inherited handling.
     */
    public override fun resolveArgs(bundle: Bundle?) {
        navigateWithArgs(bundle = bundle)
    }

    override fun navigateWithArgs(bundle: Bundle?) {
        super.navigateWithArgs(bundle)
    }
}
