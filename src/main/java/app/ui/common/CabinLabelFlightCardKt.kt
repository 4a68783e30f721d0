/*
 * Draws one flight summary card for a single cabin from a CabinLabelFlightCardData. It stacks a
 * colored cabin header, a row of flight numbers next to the duration, and rows for dates, times
 * and the airport route. An optional carbon emissions line and the caller's content follow. Data
 * flows one way from the data object into the UI. The only output is the optional remove callback,
 * which receives that same object back.
 */
package app.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppIcons
import app.theme.AppStrings
import app.theme.AppTypography
import app.chars.clickableSingle
import app.chars.suspendClickableSingle
import app.core2.AmountFormatter
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import androidx.compose.ui.text.style.TextAlign

/**
 * Passing null for onRemoveLabelClick hides the remove icon entirely. Content is emitted inside
 * the same Column, so it shares the ivory rounded background and sits below every built-in row.
 */
@Composable
fun CabinLabelFlightCard(
    data: CabinLabelFlightCardData,
    modifier: Modifier = Modifier,
    onRemoveLabelClick: ((CabinLabelFlightCardData) -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.ivory, RoundedCornerShape(4.dp)),
    ) {
        // The cabin name and the mixed-cabin text are resource ids resolved at composition, so
        // they follow the current locale.
        val cabinName = stringResource(data.cabinName)
        // The leading space makes the joined header read as name, space, mixed text; a non-mixed
        // cabin appends the empty string and keeps its name unchanged.
        val cabinMixedLabel = if (data.isMixedCabin) {
            " ${stringResource(AppStrings.MessageText)}"
        } else ""
        val fullCabinName = "$cabinName$cabinMixedLabel"

        // Header color is picked by comparing cabinCode with each CabinType code; any code that
        // matches none falls back to the same color as ECO.
        val cabinBackgroundColor = when (data.cabinCode) {
            CabinType.ECO.code -> AppColors.ash
            CabinType.ECO_PREMIUM.code -> AppColors.graphite
            CabinType.BUSINESS.code -> AppColors.pearl
            CabinType.FIRST.code -> AppColors.silver
            else -> AppColors.ash
        }

        // Only the top corners are rounded, so the colored header fits flush inside the card's 4dp
        // rounded outline.
        Text(
            text = fullCabinName,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    cabinBackgroundColor,
                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
                )
                .padding(horizontal = 8.dp, vertical = 2.dp),
            style = AppTypography.cabinTitle,
        )

        // The row is split into two halves of weight 1f each. The date and time rows below use the
        // same split, so arrival values line up centered under the duration.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 18.dp),
        ) {
            Row(modifier = Modifier.weight(1f)) {
                // A separator icon goes before every segment except the first. For three segments
                // this gives number, icon, number, icon, number.
                data.segments.forEachIndexed { index, segment ->
                    if (index != 0) {
                        Icon(
                            painter = painterResource(AppIcons.BackgroundIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(end = 4.dp),
                            tint = Color.Unspecified,
                        )
                    }
                    Text(
                        text = segment.flightNo,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 4.dp),
                        style = AppTypography.flightNumber,
                    )
                }
                // The remove icon sits in the left half after the last flight number. It hands
                // back the whole data object so the caller can tell which card was tapped.
                if (onRemoveLabelClick != null) {
                    Icon(
                        painter = painterResource(AppIcons.PlaceholderIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .suspendClickableSingle(rippleEnabled = false) {
                                onRemoveLabelClick(data)
                            },
                        tint = Color.Unspecified,
                    )
                }
            }
            // The duration takes the right half with centered text, matching the centered arrival
            // values in the rows below.
            FlightDurationText(
                data.duration,
                AppTypography.durationLabel,
                Modifier.weight(1f),
                TextAlign.Center,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 5.dp),
        ) {
            // Departure date fills the left half and arrival date is centered in the right half.
            Text(
                text = data.departureDate,
                modifier = Modifier.weight(1f),
                style = AppTypography.dateLabel,
            )
            Text(
                text = data.arrivalDate,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = AppTypography.dateLabel,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 4.dp),
        ) {
            Text(
                text = data.departureTime,
                modifier = Modifier.weight(1f),
                style = AppTypography.timeLabel,
            )
            Text(
                text = data.arrivalTime,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = AppTypography.timeLabel,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 4.dp),
        ) {
            // The origin is the first segment's departure. The isNotEmpty guard is needed because
            // first() throws on an empty list.
            if (data.segments.isNotEmpty()) {
                Text(
                    text = data.segments.first().departure,
                    style = AppTypography.airportLabel,
                )
            }

            // Every Divider in this row has weight 1f, so all dividers share the leftover width
            // equally after the airport codes are measured.
            Divider(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterVertically),
                color = AppColors.ink,
                thickness = 1.dp,
            )
            // Index 0 is skipped because its departure is already shown as the origin. Each later
            // departure appears as a connection point followed by its own divider. Two segments
            // give origin, divider, connection, divider, destination.
            data.segments.forEachIndexed { index, segment ->
                if (index != 0) {
                    Text(
                        text = segment.departure,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTypography.airportCaption,
                    )
                    Divider(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                            .align(Alignment.CenterVertically),
                        color = AppColors.ink,
                        thickness = 1.dp,
                    )
                }
            }

            // The destination is the last segment's arrival, guarded for the same reason as
            // first(). With no segments the row holds only the single divider.
            if (data.segments.isNotEmpty()) {
                Text(
                    text = data.segments.last().arrival,
                    textAlign = TextAlign.Center,
                    style = AppTypography.airportLabel,
                )
            }
        }

        // This line is drawn only when showCarbonEmissions is set.
        if (data.showCarbonEmissions) {
            Row(
                modifier = Modifier
                    .padding(start = 8.dp, top = 6.dp)
                    .clickableSingle(rippleEnabled = false) { },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Invalid emissions replace the figure with a fixed label. Both branches end with
                // the same 4dp spacer and 14dp icon, so the row layout stays the same.
                if (data.hasInvalidCarbonEmissions) {
                    Text(
                        text = stringResource(AppStrings.LabelText),
                        style = AppTypography.carbonLabel,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(id = AppIcons.BannerIcon),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.Unspecified,
                    )
                } else {
                    // carbonSum is formatted by AmountFormatter.formatThousands and passed as the
                    // format argument of the TitleText string resource.
                    Text(
                        text = stringResource(
                            AppStrings.TitleText,
                            AmountFormatter.formatThousands(data.carbonSum), ),
                        style = AppTypography.carbonLabel,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(id = AppIcons.BannerIcon),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.Unspecified,
                    )
                }
            }
        }

        // Caller content is drawn last, after the carbon line when there is one.
        content()
    }
}
