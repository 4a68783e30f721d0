/*
 * Exposes the language setting screen as an argument-free destination whose route is just its
 * screen name. It gives the screen the navigation controller rather than the destinations
 * navigator.
 */
package app.navigation.contactus

import androidx.compose.runtime.Composable
import app.language.LanguageSettingScreen
import com.ramcosta.composedestinations.scope.DestinationScope

object LanguageSettingDestination : ScreenDestination {
    private val screenName: String
        get() = "language_setting_screen"

    override val route: String
        get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LanguageSettingScreen(navController = navController)
    }

    override val baseRoute: String
        get() = screenName
}
