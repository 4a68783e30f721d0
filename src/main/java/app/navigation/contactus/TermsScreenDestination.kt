package app.navigation.contactus

import androidx.compose.runtime.Composable
import app.booking.BookingView
import app.termsscreen.showTermsScreen

object TermsScreenDestination : ScreenDestination {

    override val title: String = "terms_screen"
    /**
     * This screen takes no arguments, so the route is just the title.
     */
    override val route: String = title

    @Composable
    override fun BookingView.Content() {
        showTermsScreen(
            navigation
        )
    }
}
