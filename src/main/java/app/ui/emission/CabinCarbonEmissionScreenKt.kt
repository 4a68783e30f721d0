/*
 * Renders a carbon emission screen: an app bar, a card listing emission values for four cabin
 * classes, a note, and an underlined link. Each cabin value arrives as a preformatted string, and
 * an empty string means there is no data for that cabin. The screen does no navigation itself.
 * Taps are passed out through onEvent: Back comes from the app bar's right icon, and OpenLink
 * carries a URL read from a string resource. If all four values are empty, the card shows one
 * placeholder instead of the rows.
 */
package app.ui.emission

import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.prinodex.mazu.core.model.CabinType
import emission.CarbonEmissionAction
import com.prinodex.cale.R

/**
 * Lays out one cabin line with the label and value each weighted 1f, so the two take equal halves
 * and values line up in one column whatever the label length.
 */
@Composable
private fun CabinCarbonEmissionRow(
    label: String = "",
    value: String = ""
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            style = AppTypography.label
        )
        // A single empty cabin still gets its row, with the no-data text as its value. For
        // example, economy "12" with first "" shows the first row as no data.
        if (value.isEmpty()) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.carbon_emission_no_data),
                style = AppTypography.placeholder
            )
        } else {
            // The raw value is put into the carbon_emission_value format resource, so units and
            // wording come from the resource, not the caller.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.carbon_emission_value, value),
                style = AppTypography.value
            )
        }
    }
}

/**
 * All four values default to empty, so a call with no arguments renders only the placeholder card,
 * and onEvent defaults to a no-op.
 */
@Composable
fun CabinCarbonEmissionScreen(
    modifier: Modifier = Modifier,
    economy: String = "",
    premiumEconomy: String = "",
    business: String = "",
    first: String = "",
    onEvent: (CarbonEmissionAction) -> Unit = {},
) {
    // Captured during composition because the link's onClick runs outside composition, where
    // stringResource cannot be called. context.getString resolves the target at click time
    // instead.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .background(color = AppColors.ink)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The right icon slot emits the Back action rather than navigating directly.
        MazuAppBar(
            title = stringResource(R.string.carbon_emission_title),
            showRightIcon = true,
            rightIcon = { onEvent(CarbonEmissionAction.Back) },
        )

        // The background comes after the padding, so ivory fills only the inset card and the ink
        // margins stay visible around it.
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
                .background(color = AppColors.ivory),
            contentAlignment = Alignment.TopStart,
        ) {
            Column {
                // Here the background comes before the padding, so blush fills the whole header
                // strip, including its inner padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = AppColors.blush)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.carbon_emission_header),
                        style = AppTypography.value,
                    )
                }

                // A single placeholder replaces the rows when no cabin has a value
                if (listOf(economy, premiumEconomy, business, first).all { it.isEmpty() }) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .padding(vertical = 16.dp),
                        text = stringResource(R.string.carbon_emission_no_data),
                        textAlign = TextAlign.Center,
                        style = AppTypography.placeholder,
                    )
                } else {
                    // Rows follow a fixed order of ECO, ECO_PREMIUM, BUSINESS, FIRST, with three
                    // dividers between the four rows. The spacer adds bottom room after the last
                    // row.
                    CabinCarbonEmissionRow(stringResource(CabinType.ECO.cabinName), economy)
                    HorizontalDivider()
                    CabinCarbonEmissionRow(stringResource(CabinType.ECO_PREMIUM.cabinName), premiumEconomy)
                    HorizontalDivider()
                    CabinCarbonEmissionRow(stringResource(CabinType.BUSINESS.cabinName), business)
                    HorizontalDivider()
                    CabinCarbonEmissionRow(stringResource(CabinType.FIRST.cabinName), first)
                    Spacer(modifier = Modifier.height(9.dp))
                }
            }
        }

        Text(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.carbon_emission_note),
            style = AppTypography.title,
        )

        // onClick ignores the tap offset, so a tap anywhere on the text emits OpenLink, not only
        // on the underlined span.
        ClickableText(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .padding(horizontal = 16.dp),
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(textDecoration = TextDecoration.Underline)
                ) {
                    append(stringResource(R.string.carbon_emission_link))
                }
            },
            style = AppTypography.title,
            onClick = {
                onEvent(
                    CarbonEmissionAction.OpenLink(context.getString(R.string.carbon_emission_link_target))
                )
            },
        )
    }
}

/**
 * Inset 8dp horizontally to match the row padding, and coloured blush to match the header strip.
 */
@Composable
private fun HorizontalDivider() = Divider(
    modifier = Modifier
        .padding(horizontal = 8.dp)
        .padding(top = 8.dp),
    color = AppColors.blush
)
