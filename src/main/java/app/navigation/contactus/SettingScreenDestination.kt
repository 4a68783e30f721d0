package app.navigation.contactus

import androidx.compose.runtime.Composable
import app.booking.BookingView
import setting.SettingScreen

object SettingScreenDestination : ScreenDestination {

    override val title: String = "setting_screen"
    /**
     * This screen takes no arguments, so the route is just the title.
     */
    override val route: String = title

    @Composable
    override fun BookingView.Content() {
        SettingScreen(
            navigation
        )
    }
}
