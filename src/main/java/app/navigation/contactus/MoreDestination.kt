/*
 * Exposes the more screen as an argument-free destination. route and baseRoute both resolve to the
 * screen name, and Content passes the destinations navigator to MoreScreen.
 */
package app.navigation.contactus

import androidx.compose.runtime.Composable
import app.more.MoreScreen
import com.ramcosta.composedestinations.scope.DestinationScope

object MoreDestination : ScreenDestination {
    private val screenName: String
        get() = "more_screen"

    override val route: String
        get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigation = destinationsNavigator
        MoreScreen(navigator = navigation)
    }

    override val baseRoute: String
        get() = screenName
}
