/*
 * Registers the settings screen as a destination with no arguments, whose route is only its base
 * string, and hands the screen a navigator.
 */
package app.navigation.contactus

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import setting.SettingScreen

object SettingScreenDestination : ScreenDestination {

    override val baseRoute: String = "setting_screen"
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SettingScreen(
            destinationsNavigator
        )
    }
}
