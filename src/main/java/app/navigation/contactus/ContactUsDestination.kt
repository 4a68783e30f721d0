package app.navigation.contactus

import androidx.compose.runtime.Composable
import app.contactus.ContactUsScreen

object ContactUsDestination : ScreenDestination {

    override val title = "contact_us_screen"

    /**
     * Takes no arguments, so the route is just the title.
     */
    override val route: String = title

    @Composable
    override fun ld.c_2<Unit>.Content() {
        ContactUsScreen(g())
    }
}
