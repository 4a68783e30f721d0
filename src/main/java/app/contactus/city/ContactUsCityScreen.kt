/*
 * Shows the cities for the contact-us flow and opens a result destination for whichever city is
 * tapped. The public screen gets a Koin-provided ContactUsViewModel built with the contact data,
 * asks it for the cities matching the query, and passes that list to a private content composable.
 * The content composable draws an app bar above a padded, vertically scrolling column that holds
 * one button per city, with dividers between them.
 */
package app.contactus.city

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.contactus.ContactUsButton
import app.contactus.ContactUsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.contactus.ContactUsResultDestination
import app.theme.AppColors
import app.ui.common.MazuAppBar
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.contactus.City
import com.prinodex.mazu.core.model.local.more.contactus.ContactUsData
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun ContactUsCityScreen(
    navigator: DestinationsNavigator,
    contactUsData: ContactUsData,
    navController: NavController = rememberNavController(),
    query: String = ""
) {
    // The contact data reaches the view model as a Koin parameter when the view model is created.
    val viewModel = koinViewModel< ContactUsViewModel> ( parameters = { parametersOf(contactUsData) } )

    // The lookup runs again on each recomposition because its result is not remembered.
    val cities = viewModel.findCities(query)

    ContactUsCityContentScreen(
        cities = cities,
        navigator = navigator,
        navController = navController
    )
}

@Composable
private fun ContactUsCityContentScreen(
    cities: List<City>,
    navigator: DestinationsNavigator,
    modifier : Modifier = Modifier,
    navController: NavController = rememberNavController()
) {
    Surface(color = AppColors.ink) {

        Column(modifier = modifier.fillMaxSize()) {
            // The app bar uses navController, while city taps below go through the separate
            // navigator parameter.
            MazuAppBar(navController = navController, title = stringResource(R.string.lb_contact_us_title), showLeftIcon = true)

            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxSize()
                    .padding(top = 32.dp, start = dimensionResource(R.dimen.horizontal_space), end = dimensionResource(R.dimen.horizontal_space))
            ) {
                // The navy background groups all city buttons into one block, against the ink
                // surface behind it.
                Column(
                    modifier = Modifier.background(AppColors.navy)
                ) {
                    cities.forEachIndexed { index, city ->
                        ContactUsButton(text = city.name) {
                            // The route is built from the tapped city, so the result destination
                            // receives that selection.
                            navigator.navigate(ContactUsResultDestination.createRoute(city))
                        }
                        // Dividers go only between items: three cities give two dividers, and an
                        // empty list draws nothing.
                        if (index != cities.lastIndex) {
                            Divider(
                                color = AppColors.ink,
                                thickness = 1.dp,
                                modifier = Modifier.padding(horizontal = 17.dp)
                            )
                        }
                    }
                }
            }

        }
    }
}
