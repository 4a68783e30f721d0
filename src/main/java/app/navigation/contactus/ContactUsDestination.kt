/*
 * Registers the argument-free contact-us entry screen, whose route is just its base route, and
 * shows ContactUsScreen with the destinations navigator.
 */
package app.navigation.contactus

import androidx.compose.runtime.Composable
import app.contactus.ContactUsScreen
import com.ramcosta.composedestinations.scope.DestinationScope

object ContactUsDestination : ScreenDestination {

    override val baseRoute = "contact_us_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ContactUsScreen(destinationsNavigator)
    }
}
