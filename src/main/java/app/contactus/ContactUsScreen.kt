/*
 * Reads the contact-information JSON stored in a string resource and parses it with Moshi into
 * ContactUsData. The result goes to a Koin-provided ContactUsViewModel as its constructor
 * parameter. The screen then draws one ContactUsButton per region inside a scrolling navy block. A
 * tap navigates to the city destination, passing the whole data object and the region name.
 * Malformed or missing JSON yields null data, which becomes an empty region list.
 */
package app.contactus

import android.content.Context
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.MazuAppBar
import app.core2.JsonMapper
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.contactus.ContactUsCityDestination
import app.theme.AppColors
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.contactus.ContactUsData
import com.prinodex.mazu.core.model.local.more.contactus.Region
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
private fun ContactUsContentScreen(
    regions: List<Region>,
    data: ContactUsData?,
    navigator: DestinationsNavigator,
) {
    Surface(color = AppColors.ink) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(bottom = dimensionResource(id = R.dimen.bottom_nav_view_height))) {
            MazuAppBar(
                title = stringResource(id = R.string.lb_contact_us_title),
                navigator = navigator,
                showLeftIcon = true,
            )
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .padding(top = 32.dp)
            .padding(horizontal = dimensionResource(id = R.dimen.horizontal_space))
            ) {
                Column(modifier = Modifier
                    .background(AppColors.navy)) {
                    // Dividers go only between rows. With three regions, indexes 0 and 1 get one
                    // each and index 2 gets none, giving two dividers.
                    regions.forEachIndexed { index, region ->
                        ContactUsButton(
                            text = region.name,
                            onClick = {
                                data?.let {
                                    // Navigation happens only when data is non-null. The route
                                    // carries the full data plus the tapped region's name, which
                                    // the city screen can match against regions.
                                    navigator.navigate(
                                        ContactUsCityDestination.createRoute(
                                            it, region.name
                                        )
                                    )
                                }
                            },
                        )
                        if (index != regions.lastIndex) {
                            Divider(
                                modifier = Modifier.padding(horizontal = 17.dp),
                                color = AppColors.ink,
                                thickness = 1.dp
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ContactUsScreen(navigator: DestinationsNavigator) {
    val context = LocalContext.current
    // The parsed data is handed to Koin through parametersOf, so the view model receives it in its
    // constructor rather than loading it itself.
    val vm: ContactUsViewModel = koinViewModel {
        parametersOf(readContactUsData(context))
    }
    val regions = vm.regions
    val data = vm.contactUsData
    ContactUsContentScreen(regions, data, navigator)
}

private fun readContactUsData(
    context: Context,
) = kotlin.run {
    val json = context.getString(R.string.json_contact_info)
    val adapter = JsonMapper.moshi.adapter(ContactUsData::class.java)
    // runCatching turns any parse exception into null, the same outcome as fromJson returning
    // null, so the screen falls back to no regions instead of crashing.
    runCatching {
        adapter.fromJson(json)
    }.getOrNull()
}
