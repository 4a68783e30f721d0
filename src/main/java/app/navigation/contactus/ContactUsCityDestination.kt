/*
 * Declares the navigation destination for the contact-us city screen, which carries a
 * ContactUsData value and a region string. createRoute serializes both values into a route string
 * that matches the route pattern. The two argsFrom methods decode them back from either a Bundle
 * or a SavedStateHandle. Content then passes the decoded arguments to ContactUsCityScreen. The
 * argument names have to match across arguments, route and both argsFrom methods, or decoding
 * fails.
 */
package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.contactus.city.ContactUsCityScreen
import app.navtype.contactUsDataNavType
import com.prinodex.mazu.core.model.local.more.contactus.ContactUsData
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ContactUsCityDestination : RouteScreen<ContactUsCityDestination.NavArgs> {

    override val baseRoute = "contact_us_city_screen"

    /**
     * The list is rebuilt on each read. The names here must match the placeholders in route and
     * the keys read in argsFrom, and the nav types decide how each value is written into the route
     * string.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contactUsData") { type = contactUsDataNavType },
            navArgument("region") { type = DestinationsStringNavType; defaultValue = "" }
        )

    /**
     * contactUsData is a required path segment. region is an optional query parameter whose
     * default of empty is declared in arguments.
     */
    override val route = "$baseRoute/{contactUsData}?region={region}"

    override fun invoke(navArgs: NavArgs): Direction = createRoute(navArgs.contactUsData, navArgs.region)

    /**
     * Both values are serialized with the same nav types that arguments declares, so the argsFrom
     * methods can decode them from the resulting path segment and query parameter.
     */
    fun createRoute(contactUsData: ContactUsData, region: String): Direction {
        return Direction(
            "$baseRoute/${
                contactUsDataNavType.serializeValue(contactUsData)
            }?region=${
                DestinationsStringNavType.serializeValue("region", region)
            }"
        )
    }

    /**
     * This overload is used where arguments arrive as a Bundle. If either key yields no value, it
     * throws a RuntimeException instead of falling back to a default.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        val contactUsData = contactUsDataNavType.safeGet(bundle, "contactUsData")
            ?: throw RuntimeException("'contactUsData' argument is mandatory, but was not present!")
        val region = DestinationsStringNavType.safeGet(bundle, "region")
            ?: throw RuntimeException("'region' argument is not mandatory and not nullable but was not present!")
        return NavArgs(contactUsData, region)
    }

    /**
     * This does the same decoding as the Bundle overload but reads from a SavedStateHandle, so the
     * two overloads must be kept in step when arguments change.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val contactUsData = contactUsDataNavType.get(savedStateHandle, "contactUsData")
            ?: throw RuntimeException("'contactUsData' argument is mandatory, but was not present!")
        val region = DestinationsStringNavType.get(savedStateHandle, "region")
            ?: throw RuntimeException("'region' argument is not mandatory and not nullable but was not present!")
        return NavArgs(contactUsData, region)
    }

    data class NavArgs(val contactUsData: ContactUsData, val region: String)

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        /**
         * The region argument is passed to the screen as its query value.
         */
        val payload = navArgs
        ContactUsCityScreen(
            destinationsNavigator,
            payload.contactUsData,
            navController = navController,
            query = payload.region
        )
    }
}
