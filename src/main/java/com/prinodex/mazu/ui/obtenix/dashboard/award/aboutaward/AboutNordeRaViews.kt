/*
 * Shows a full-screen, scrollable page about an award ticket: a cabin heading picked by the redeem
 * type, then three label/value tables for flight experiences, ObteNix and fare rules, all read
 * from a Meta.FareProduct. AboutNordeRaScreen turns the cabin code into a CabinType and passes
 * everything on to the private content composable, which draws the page. The page holds no state
 * except its scroll position, and user actions leave it only through onEvent. For partner
 * redemptions, a classic TextView is embedded below the flight-experience table to carry a note
 * with a tappable fee link.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.aboutaward

import android.widget.TextView
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.RedeemType
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedVarargs

/**
 * Renders the award ticket details from a fare product. Every value shown comes either from the
 * product or from string resources. A null section shows blank values, not hidden rows. The only
 * outgoing signals are Back from the app bar and GoServicesUrl from the partner fee link.
 */
@Composable
private fun AboutNordeRaContent(
    product: Meta.FareProduct,
    cabinType: CabinType,
    redeemType: RedeemType,
    modifier: Modifier = Modifier,
    onEvent: (FareConditionsEvents) -> Unit = {},
) {
    // The caller's modifier is applied only to this Surface, which paints the Ink background
    // behind the whole page. Every inner element builds on a fresh Modifier instead.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.Ink,
    ) {
    // The app bar sits above the weighted scroll column, so the bar stays fixed while only the
    // content under it scrolls.
    Column(modifier = Modifier.fillMaxSize()) {
        // The navigation icon emits Back instead of navigating itself. Leaving the screen is up
        // to the caller.
        MazuAppBar(
            titleRes = R.string.lb_about_award_ticket,
            showLeftIcon = true,
            leftIcon = {
                onEvent(FareConditionsEvents.Back)
            },
        )
        // weight(1f) gives this column all the height the app bar leaves, and verticalScroll
        // scrolls inside that height. rememberScrollState keeps the offset across recompositions
        // of this composable.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            // The heading depends on redeemType. JX shows the cabin name and an operating-flights
            // notice, PARTNER shows only the cabin name, and any other value shows no heading, so
            // the flight-experience header starts at the very top of the scroll area with no gap.
            when (redeemType) {
                RedeemType.JX -> {
                    // The bottom padding is only 8dp because the notice below adds its own 24dp,
                    // so the table starts 24dp below the last heading text.
                    Text(
                        text = stringResource(cabinType.cabinName),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 28.dp,
                                bottom = 8.dp,
                            ),
                        style = AppTypography.headline,
                    )
                    // This notice appears only for JX, between the cabin name and the first table.
                    Text(
                        text = stringResource(
                            R.string.lb_award_operating_flights_notice,
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp),
                        style = AppTypography.notice,
                    )
                }

                // PARTNER has no notice, so the cabin name alone carries the 24dp bottom gap that
                // JX gets from the notice, and the table starts the same distance below the
                // heading in both branches.
                RedeemType.PARTNER -> {
                    Text(
                        text = stringResource(cabinType.cabinName),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 28.dp,
                                bottom = 24.dp,
                            ),
                        style = AppTypography.headline,
                    )
                }

                else -> { /* no-op */ }
            }

            // Modifier order sets the layout of every section header. The first 16dp horizontal
            // padding comes before background, so the Blush band is inset 16dp from the screen
            // edges. The padding after background puts the text 8dp inside the band and 6dp from
            // its top and bottom.
            Text(
                text = stringResource(
                    R.string.lb_fare_comparison_flight_experiences_category,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Blush)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 6.dp,
                    ),
                style = AppTypography.body,
            )
            // Each data row uses the same pattern as the headers: an Ivory band inset 16dp on both
            // sides, with the 7dp vertical padding applied after the background so it stays inside
            // the band.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Ivory)
                    .padding(vertical = 7.dp),
            ) {
                // Giving both the label and the value weight(1f) splits the row in half. On a
                // 360dp wide screen the band is 328dp, each cell is 164dp, and each text has 148dp
                // after its 8dp side padding; longer text wraps inside its half.
                Text(
                    text = stringResource(
                        R.string.lb_fare_comparison_flight_experiences_seat_selection,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.label,
                )
                // If flightExperiences is null, or only this field is null, the value cell is an
                // empty string while the label still shows, so the row keeps its place in the
                // table.
                Text(
                    text = product.flightExperiences?.seatSelection
                        ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.body,
                )
            }
            // The 1dp divider gets its 16dp horizontal inset before background, so the Blush line
            // spans the same width as the rows above and below it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Blush),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Ivory)
                    .padding(vertical = 7.dp),
            ) {
                // Same label/value pattern as the seat-selection row, this time for wifi.
                Text(
                    text = stringResource(
                        R.string.lb_fare_comparison_flight_experiences_wifi,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.label,
                )
                // The value comes from the internet field of flightExperiences, with an empty
                // string if the block or the field is null.
                Text(
                    text = product.flightExperiences?.internet ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.body,
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Blush),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Ivory)
                    .padding(vertical = 7.dp),
            ) {
                // Checked-baggage row, with the same layout and null handling as the rows above.
                Text(
                    text = stringResource(
                        R.string.lb_fare_comparison_flight_experiences_checked_baggage,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.label,
                )
                Text(
                    text = product.flightExperiences?.checkedBaggage
                        ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.body,
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Blush),
            )
            // This row pads 6dp top and bottom instead of the 7dp the other rows use, so it is 2dp
            // shorter when its text fits on one line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Ivory)
                    .padding(vertical = 6.dp),
            ) {
                // The label reads an award-specific string resource, while the other
                // flight-experience labels read the general fare-comparison strings.
                Text(
                    text = stringResource(
                        R.string.lb_award_fare_comparison_flight_experiences_carry_on_baggage,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.label,
                )
                Text(
                    text = product.flightExperiences?.carryOnBaggage
                        ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.body,
                )
            }
            // Only PARTNER redemptions show the fee note. For JX and any other value, the ObteNix
            // header follows the carry-on row directly.
            if (redeemType == RedeemType.PARTNER) {
                // The factory runs when the view is first created and there is no update block, so
                // the text, link colour and the onEvent captured by the click span are set once.
                // Later recompositions do not rebuild them.
                AndroidView(
                    factory = { context ->
                        TextView(context).apply {
                            // This single-argument setTextAppearance requires API level 23 or
                            // higher. It sets the base look of the whole note, and the
                            // ForegroundColorSpan later recolours only the link text.
                            setTextAppearance(R.style.FontDarkGray60SmallLight)
                            // The strings are read from the view's context, not with
                            // stringResource, because the factory lambda is not a composable
                            // scope.
                            val template = context.getString(
                                R.string.cp_alliance_award_optional_services_fees,
                            )
                            val linkText = context.getString(
                                R.string.lb_alliance_award_optional_services_fees_link,
                            )
                            // The single-argument Context.getColor also requires API level 23 or
                            // higher. The colour is resolved once, when the factory runs.
                            val linkColor = context.getColor(R.color.brown)
                            // The template is passed to formatSpannedVarargs with one SpanContent
                            // that bundles the link text with two spans, a ClickableLinkSpan and a
                            // ForegroundColorSpan, and the resulting text is assigned to the
                            // TextView.
                            text = template.formatSpannedVarargs(
                                SpanContent(
                                    linkText,
                                    ClickableLinkSpan(true) {
                                        // Tapping the link text emits GoServicesUrl. The screen itself
                                        // does not open anything.
                                        onEvent(FareConditionsEvents.GoServicesUrl)
                                    },
                                    ForegroundColorSpan(linkColor),
                                ),
                            )
                            // Without LinkMovementMethod, a ClickableSpan inside a TextView draws
                            // as coloured text but never receives taps, so GoServicesUrl would never be
                            // emitted.
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .background(AppColors.Ivory)
                        .padding(
                            horizontal = 8.dp,
                            vertical = 6.dp,
                        ),
                )
            }
            // The ObteNix section follows the flight-experience section, or the partner fee note
            // when one is shown, without a spacer. The blush header alone separates the sections.
            Text(
                text = stringResource(
                    R.string.lb_fare_comparison_obtenix_category,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Blush)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 6.dp,
                    ),
                style = AppTypography.body,
            )
            // The ObteNix rows read product.obtenix, just as the rows above read
            // flightExperiences.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Ivory)
                    .padding(vertical = 7.dp),
            ) {
                Text(
                    text = stringResource(
                        R.string.lb_fare_comparison_obtenix_mileage_accumulate,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.label,
                )
                // A missing obtenix block shows empty values, the same as the flight-experience
                // rows.
                Text(
                    text = product.obtenix?.mileageAccumulate ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.body,
                )
            }
            // The divider between the two ObteNix rows is inset the same way as the
            // flight-experience dividers.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Blush),
            )
            // The upgrade-award row is the last ObteNix row, and the fare-rules header follows it
            // with no divider.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Ivory)
                    .padding(vertical = 7.dp),
            ) {
                Text(
                    text = stringResource(
                        R.string.lb_fare_comparison_obtenix_upgrade_award,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.label,
                )
                // The upgrade-award label is paired with the talvoNia field of obtenix, which
                // falls back to an empty string like every other value.
                Text(
                    text = product.obtenix?.talvoNia ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.body,
                )
            }
            // This header reads an award-specific resource, unlike the flight-experience and
            // ObteNix headers.
            Text(
                text = stringResource(
                    R.string.lb_award_fare_comparison_fare_rules_category,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Blush)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 6.dp,
                    ),
                style = AppTypography.body,
            )
            // The fare-rules rows read product.fareRules, and a null block leaves all four values
            // empty.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Ivory)
                    .padding(vertical = 7.dp),
            ) {
                Text(
                    text = stringResource(
                        R.string.lb_fare_comparison_fare_rules_validity,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.label,
                )
                // Validity shows the string from fareRules exactly as provided; no formatting or
                // parsing happens here.
                Text(
                    text = product.fareRules?.validity ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.body,
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Blush),
            )
            // Reissue fee row, with the same layout as the validity row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Ivory)
                    .padding(vertical = 7.dp),
            ) {
                Text(
                    text = stringResource(
                        R.string.lb_fare_comparison_fare_rules_reissue_fee,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.label,
                )
                // Fee values are plain strings from the product and are shown without any currency
                // formatting on this screen.
                Text(
                    text = product.fareRules?.reissueFee ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.body,
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Blush),
            )
            // Refund fee row, with the same layout as the other fare-rules rows.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Ivory)
                    .padding(vertical = 7.dp),
            ) {
                Text(
                    text = stringResource(
                        R.string.lb_fare_comparison_fare_rules_refund_fee,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.label,
                )
                Text(
                    text = product.fareRules?.refundFee ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.body,
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Blush),
            )
            // No-show fee is the last table row, and no divider follows it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(AppColors.Ivory)
                    .padding(vertical = 7.dp),
            ) {
                Text(
                    text = stringResource(
                        R.string.lb_fare_comparison_fare_rules_no_show_fee,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.label,
                )
                // If fareRules is null this cell is empty, as are all the other fare-rules cells.
                Text(
                    text = product.fareRules?.noShowFee ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    style = AppTypography.body,
                )
            }
            // This spacer sets only a height, so it adds 16dp of empty space after the last row
            // inside the scroll area. When scrolled to the end, the table stops short of the
            // screen bottom.
            Spacer(
                modifier = Modifier
                    .height(16.dp),
            )
        }
    }
    }
}

/**
 * Public entry point. It takes a raw cabin code and passes the caller's onEvent through unchanged,
 * so the caller handles both Back and GoServicesUrl. Navigation and opening the services link are
 * left to the caller.
 */
@Composable
fun AboutNordeRaScreen(
    fareProduct: Meta.FareProduct,
    cabinCode: String,
    redeemType: RedeemType,
    onEvent: (FareConditionsEvents) -> Unit,
) {
    // CabinType.fromCode returns a nullable value. When it gives null for cabinCode, the heading
    // shows the cabinName of ECO, and the screen does not fail.
    val cabinType = CabinType.fromCode(cabinCode) ?: CabinType.ECO
    // No modifier is passed, so the content uses its default Modifier and the Surface alone fills
    // the screen.
    AboutNordeRaContent(
        product = fareProduct,
        cabinType = cabinType,
        redeemType = redeemType,
        onEvent = onEvent,
    )
}
