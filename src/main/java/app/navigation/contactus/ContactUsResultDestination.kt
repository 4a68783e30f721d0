package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navtype.cityNavType
import com.prinodex.mazu.core.model.local.more.contactus.City
import ui.contactus.result.ContactUsResultScreen

object ContactUsResultDestination : RouteScreen<ContactUsResultDestination.NavArgs> {

    override val title = "contact_us_result_screen"

    override val deepLinks: List<NamedNavArgument>
        get() = listOf(navArgument("city") { type = cityNavType })

    /**
     * city is a required path segment, and createRoute must produce the same shape.
     */
    override val route = "$title/{city}"

    fun createRoute(city: City): md.f_2 {
        return md.i_2.a(
            "$title/${
                cityNavType.e(city)
            }"
        )
    }

    /**
     * Throws when city is absent, since it has no default.
     */
    override fun resolveArgs(bundle: Bundle?): NavArgs {
        val city = cityNavType.a(bundle, "city")
            ?: throw RuntimeException("'city' argument is mandatory, but was not present!")
        return NavArgs(city)
    }

    data class NavArgs(val city: City)

    @Composable
    override fun ld.c_2<NavArgs>.Content() {
        val payload = f()
        ContactUsResultScreen(payload.city, destination = c())
    }
}
