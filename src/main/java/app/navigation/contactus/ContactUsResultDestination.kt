/*
 * Declares the destination for the contact-us result screen, which takes a single City argument
 * encoded as a path segment by cityNavType. createRoute builds the route string, and the argsFrom
 * methods decode the City back from a Bundle or a SavedStateHandle. Content then passes that City
 * to ContactUsResultScreen.
 */
package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navtype.cityNavType
import com.prinodex.mazu.core.model.local.more.contactus.City
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import ui.contactus.result.ContactUsResultScreen

object ContactUsResultDestination : RouteScreen<ContactUsResultDestination.NavArgs> {

    override val baseRoute = "contact_us_result_screen"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("city") { type = cityNavType })

    override val route = "$baseRoute/{city}"

    override fun invoke(navArgs: NavArgs): Direction = createRoute(navArgs.city)

    /**
     * The City goes through the same cityNavType that arguments declares, so the {city}
     * placeholder in route can be decoded back into a City.
     */
    fun createRoute(city: City): Direction {
        return Direction(
            "$baseRoute/${
                cityNavType.serializeValue(city)
            }"
        )
    }

    /**
     * When the bundle yields no city, a RuntimeException stops the screen from being shown without
     * one.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        val city = cityNavType.safeGet(bundle, "city")
            ?: throw RuntimeException("'city' argument is mandatory, but was not present!")
        return NavArgs(city)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val city = cityNavType.get(savedStateHandle, "city")
            ?: throw RuntimeException("'city' argument is mandatory, but was not present!")
        return NavArgs(city)
    }

    data class NavArgs(val city: City)

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val payload = navArgs
        ContactUsResultScreen(payload.city, navController = navController)
    }
}
