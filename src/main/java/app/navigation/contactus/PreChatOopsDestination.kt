/*
 * Declares the pre-chat oops screen as an argument-free destination whose route equals its screen
 * name. It overrides style with PresentAnimProvider for its transitions, and it hands OopsScreen
 * the navigation controller rather than the destinations navigator.
 */
package app.navigation.contactus

import androidx.compose.runtime.Composable
import app.chars.PresentAnimProvider
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import livechat.OopsScreen

object PreChatOopsDestination : ScreenDestination {
    /**
     * This literal is the whole route, so any navigation by route string must use it unchanged.
     */
    private val screenName: String
        get() = "NavAnimMethod-PRESENT-PreChatOops"

    override val route: String
        get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        OopsScreen(navController = navController)
    }

    private val transition: DestinationStyle
        get() {
            return PresentAnimProvider
        }

    /**
     * Uses PresentAnimProvider instead of the inherited style.
     */
    override val style: DestinationStyle
        get() = transition

    override val baseRoute: String
        get() = screenName
}
