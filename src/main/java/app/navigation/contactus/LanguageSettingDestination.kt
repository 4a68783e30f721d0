package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.language.LanguageSettingScreen

object LanguageSettingDestination : ScreenDestination {
    private val screenName: String
        get() = "language_setting_screen"

    /**
     * Takes no arguments, so the route is only the screen name.
     */
    override val route: String
        get() = getTitle()

    @Composable
    override fun ld.c_2.Content() {
        val icon = c()
        LanguageSettingScreen(icon = icon)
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
     * Returns nothing and passes the bundle to the inherited handling.
     */
    public override fun resolveArgs(bundle: Bundle?) {
        navigateWithArgs(bundle = bundle)
    }

    override fun navigateWithArgs(bundle: Bundle?) {
        super.navigateWithArgs(bundle)
    }
}
