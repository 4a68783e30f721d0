package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.chars.PresentAnimProvider
import livechat.PreChatScreen

object PreChatDestination : ScreenDestination {
    /**
     * This string is also the route, so any change alters how the screen is navigated to.
     */
    private val screenName: String
        get() = "NavAnimMethod-PRESENT-PreChat"

    override val route: String
        get() = getTitle()

    @Composable
    override fun ld.c_2.Content() {
        val navigation = g()
        PreChatScreen(navigator = navigation)
    }

    private val transition: md.c_2
        get() {
            return PresentAnimProvider
        }

    override fun getDeepLinks(): List<NamedNavArgument> {
        return super.getDeepLinks()
    }

    override fun getNamedArguments(): List<NavDeepLink> {
        return super.getNamedArguments()
    }

    /**
     * Uses PresentAnimProvider instead of the inherited transition.
     */
    override fun getTransition(): md.c_2 {
        return transition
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
