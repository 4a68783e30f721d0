/*
 * Renders a scrollable contact page for one City on an ink-coloured surface under an app bar
 * titled with the city name. The page has up to three independent sections, each shown only when
 * its data is present: hotline (phone, fax and hours), office location (address and hours) and
 * live chat. Tapping a phone or fax number opens the dialer with that number, and tapping the
 * address hands the city's address link to openCustomTab.
 */
package ui.contactus.result

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.binding2.openCustomTab
import app.chars.clickableSingle
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.HorizontalSpacer
import app.ui.common.MazuAppBar
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.contactus.City
import logging.logMessage

@Composable
fun ContactUsResultScreen(
    city: City,
    modifier: Modifier = Modifier,
    navController: NavController = rememberNavController(),
) {
    // The string template uses City's toString, so the log records whatever that produces for the
    // passed city on each recomposition that runs this body.
    logMessage("ContactUsResultScreen: $city")
    val context = LocalContext.current
    Surface(color = AppColors.Ink) {
        Column(
            modifier = modifier.fillMaxSize()
        ) {
            // A null city name gives an empty title rather than hiding the bar.
            MazuAppBar(
                navController = navController,
                title = city.name ?: "",
                showLeftIcon = true,
            )
            // This inner column takes the scroll, so the app bar above stays fixed while the
            // sections scroll beneath it; the bottom padding is zero, so content can run to the
            // screen edge.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .padding(start = 32.dp, end = 32.dp, top = 40.dp, bottom = 0.dp)
            ) {
                // A null list is treated as empty, so a city with no phone numbers hides this
                // whole block, including the fax row and the phone opening hours nested inside it.
                if ((city.phoneNumbers ?: listOf()).isNotEmpty()) {
                    Text(
                        text = stringResource(id = R.string.lb_hotline_title),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTypography.titleMedium
                    )
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)) {
                        // The label is aligned to the top of the row so it lines up with the first
                        // number when several numbers stack in the column beside it.
                        Text(
                            text = stringResource(id = R.string.lb_hotline_subtitle),
                            modifier = Modifier
                                .fillMaxHeight()
                                .align(Alignment.Top),
                            style = AppTypography.bodyMedium
                        )
                        HorizontalSpacer(width = 4.dp)
                        Column(modifier = Modifier) {
                            // Each number becomes its own underlined tappable line, so a city with
                            // three numbers shows three lines under the single subtitle.
                            city.phoneNumbers?.forEach {
                                Text(
                                    text = it,
                                    modifier = Modifier.clickableSingle(rippleEnabled = false) {
                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in and does not place the call. runCatching discards any
                                        // exception from startActivity, such as a device with no
                                        // app to handle the intent, so the tap then does nothing
                                        // instead of crashing.
                                        runCatching {
                                            // run binds the new Intent as this, so both the data
                                            // assignment and startActivity(this) act on that
                                            // intent.
                                            Intent(Intent.ACTION_DIAL).run {
                                                data = Uri.parse("tel:$it")
                                                context.startActivity(this)
                                            }
                                        }
                                    },
                                    textDecoration = TextDecoration.Underline,
                                    style = AppTypography.bodyMedium
                                )
                            }
                        }
                    }
                    // The fax row only appears when the fax number is non-null and non-empty.
                    // Because it sits inside the phone block, a city with a fax but no phone
                    // numbers shows no fax.
                    if (city.faxNumber.orEmpty().isNotEmpty()) {
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)) {
                            // Both texts in this row are centred vertically, unlike the phone row,
                            // because the fax row holds just one number.
                            Text(
                                text = stringResource(id = R.string.lb_fax_subtitle),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .fillMaxHeight()
                                    .align(Alignment.CenterVertically),
                                style = AppTypography.bodyMedium
                            )
                            Text(
                                text = city.faxNumber ?: "",
                                modifier = Modifier
                                    .padding(5.dp)
                                    .align(Alignment.CenterVertically)
                                    .clickableSingle(rippleEnabled = false) {
                                        // Uses the same dial-and-ignore-failure pattern as the
                                        // phone numbers; by this point the guard above means the
                                        // fax number is non-empty.
                                        runCatching {
                                            Intent(Intent.ACTION_DIAL).run {
                                                data = Uri.parse("tel:${city.faxNumber}")
                                                context.startActivity(this)
                                            }
                                        }
                                    },
                                textDecoration = TextDecoration.Underline,
                                style = AppTypography.bodyMedium
                            )
                        }
                    }
                    // The hotline hours are passed without a fallback, so a value must always be
                    // present whenever the phone block shows.
                    Text(
                        text = city.phoneNumberOpenHour,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        style = AppTypography.labelSmall
                    )
                }
                // A null or empty address hides the entire location section, including its heading
                // and opening hours.
                if (city.officeAddress.orEmpty().isNotEmpty()) {
                    Text(
                        text = if (city.id == "Taipei") {
                            stringResource(id = R.string.lb_flagship_store)
                        } else {
                            stringResource(id = R.string.lb_location_title)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        style = AppTypography.titleMedium
                    )
                    Text(
                        text = stringResource(id = R.string.lb_office_address),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        style = AppTypography.bodyMedium
                    )
                    Text(
                        text = city.officeAddress ?: "",
                        modifier = Modifier
                            .padding(vertical = 5.dp)
                            .clickableSingle(rippleEnabled = false) {
                                // When the city has no address link, the tap does nothing, even
                                // though the address is still drawn underlined.
                                city.officeAddressLink?.let { context.openCustomTab(it) }
                            },
                        textDecoration = TextDecoration.Underline,
                        style = AppTypography.bodyMedium
                    )
                    // A null opening-hours value still renders an empty Text, so its top padding
                    // remains as a gap.
                    Text(
                        text = city.officeOpenHour ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        style = AppTypography.labelSmall
                    )
                }

                // Comparing with true shows the section only when the flag is exactly true; a null
                // or false flag hides it.
                if (city.liveChatEnabled == true) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.lb_live_chat_title),
                            style = AppTypography.titleMedium
                        )
                        // The null content description marks the chat icon as decorative, so
                        // accessibility services skip it and announce only the title text beside
                        // it.
                        Icon(
                            painterResource(id = R.drawable.ic_icon_20_px_chat),
                            contentDescription = null,
                            tint = Color.White,
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 3.dp,
                                    end = 3.dp,
                                    bottom = 3.dp
                                )
                        )
                    }
                    // Missing language or hours values fall back to empty strings, leaving blank
                    // padded lines rather than removing the rows.
                    Text(
                        text = city.liveChatLanguage ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        style = AppTypography.bodyMedium
                    )
                    Text(
                        text = city.contactUsLiveChatOpenHour ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        style = AppTypography.labelSmall
                    )
                }
            }
        }
    }
}
