package app.navigation.contactus

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.contactus.city.cityScreen
import app.navtype.contactUsDataNavType
import com.prinodex.mazu.core.model.local.more.contactus.ContactUsData

object ContactUsCityDestination : RouteScreen<ContactUsCityDestination.NavArgs> {

    override val title = "contact_us_city_screen"

    override val deepLinks: List<NamedNavArgument>
        get() = listOf(
            navArgument("contactUsData") { type = contactUsDataNavType },
            navArgument("region") { type = hd.a_2.a; defaultValue = "" }
        )

    /**
     * contactUsData is a required path segment. region is an optional query parameter whose
     * default of empty is declared in deepLinks.
     */
    override val route = "$title/{contactUsData}?region={region}"

    /**
     * The built string must follow the route pattern: title, then the contactUsData segment, then
     * the region query.
     */
    fun createRoute(contactUsData: ContactUsData, region: String): md.f_2 {
        return md.i_2.a(
            "$title/${
                contactUsDataNavType.e(contactUsData)
            }?region=${
                hd.a_2.a.f("region", region)
            }"
        )
    }

    /**
     * Throws when either argument is absent. region normally arrives as its declared default of
     * empty.
     */
    override fun resolveArgs(bundle: Bundle?): NavArgs {
        val contactUsData = contactUsDataNavType.a(bundle, "contactUsData")
            ?: throw RuntimeException("'contactUsData' argument is mandatory, but was not present!")
        val region = hd.a_2.a.a(bundle, "region")
            ?: throw RuntimeException("'region' argument is not mandatory and not nullable but was not present!")
        return NavArgs(contactUsData, region)
    }

    data class NavArgs(val contactUsData: ContactUsData, val region: String)

    @Composable
    override fun ld.c_2<NavArgs>.Content() {
        val payload = f()
        cityScreen(
            g(),
            payload.contactUsData,
            destination = c(),
            region = payload.region
        )
    }
}
