/*
 * Registers the terms screen as a destination with no arguments, whose route is only its base
 * string, and hands the screen a navigator.
 */
package app.navigation.contactus

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import terms.TermsScreen

object TermsScreenDestination : ScreenDestination {

    override val baseRoute: String = "terms_screen"
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        TermsScreen(
            destinationsNavigator
        )
    }
}
