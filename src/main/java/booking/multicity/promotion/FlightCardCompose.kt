/*
 * Renders flight cards for a multi-city booking from a FlightCardData. CompleteFlightCard and
 * SelectFlightCard share one layout of flight numbers, duration, dates, times and route, and
 * differ in their header and action button. CompleteFlightCard adds a colored cabin banner and
 * shows a change button only when canSelect is true. SelectFlightCard adds an info icon beside the
 * flight numbers and shows a select button in both states, disabled when canSelect is false. Both
 * cards end by handing their carbon-emissions callback to CodeShareView, and every user action
 * leaves through the caller's lambdas.
 */
package booking.multicity.promotion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chars.clickableSingle
import app.chars.suspendClickableSingle
import app.chars.testTag
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.FlightDurationText
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.multicity.FlightCardData

/**
 * Footer used by both cards: one line per code-share segment naming its operating carrier, then
 * the carbon-emissions line. The help icon appears only when onClick is non-null and the emissions
 * value is valid.
 */
@Composable
fun CodeShareView(
    flightCardData: FlightCardData,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The 8.dp horizontal padding matches the padding of the cards' own rows, so the footer text
    // lines up with the content above it.
    Column(modifier = modifier.padding(horizontal = 8.dp)) {
        // Segments whose isCodeShare is false add nothing. A card with no code-share segments
        // therefore shows only the carbon line.
        flightCardData.segments.forEach { segment ->
            if (segment.isCodeShare) {
                // The label is formatted with the marketing flight number and followed by the
                // operating airline and flight number. Null values become empty strings, so the
                // row is still drawn with blank parts rather than skipped.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // 執飛航空
                    Text(
                        text = stringResource(
                            R.string.cp_codeshare_operate_by,
                            segment.displayedMarketingFlightNo ?: ""
                        ),
                        modifier = Modifier.padding(top = 4.dp),
                        style = AppTypography.BodySmall
                    )

                    // This has the same top padding and style as the label, so the two texts read
                    // as one line.
                    Text(
                        text = segment.operatingAirlineNameAndFlightNumber ?: "",
                        modifier = Modifier.padding(top = 4.dp),
                        style = AppTypography.BodySmall
                    )
                }
            }
        }

        // The emissions text is shown unless the data is flagged invalid. A null carbonEmission
        // with a valid flag still shows the template with an empty value.
        if (!flightCardData.hasInvalidFlightCarbonEmissions) {
            Row {
                Text(
                    text = stringResource(
                        R.string.cp_carbon_emissions,
                        flightCardData.carbonEmission ?: ""
                    ),
                    modifier = Modifier.padding(vertical = 6.dp),
                    style = AppTypography.BodySmall
                )
                // The help icon is only shown when a click handler is given
                if (onClick != null) {
                    // The icon itself is the tap target, and its 3.dp padding sits inside that
                    // target. It is centred vertically against the taller text row.
                    Icon(
                        painter = painterResource(id = R.drawable.icon_14_px_question),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(3.dp)
                            .align(Alignment.CenterVertically)
                            .suspendClickableSingle {
                                // onClick is smart-cast to non-null here because the enclosing
                                // check already excluded null.
                                onClick()
                            },
                        tint = Color.Unspecified
                    )
                }
            }
        } else {
            // When emissions are invalid, this fixed text replaces the whole row, so no help icon
            // is drawn even if a click handler was passed.
            Text(
                text = stringResource(R.string.lb_carbon_unknown_emissions),
                modifier = Modifier.padding(vertical = 6.dp),
                style = AppTypography.BodySmall
            )
        }
    }
}

/**
 * Full card with a cabin banner. If onCarbonEmissionsClick is null, the footer omits the help
 * icon. onClick fires only from the change button, which exists only when canSelect is true.
 */
@Composable
fun CompleteFlightCard(
    flightCardData: FlightCardData,
    modifier: Modifier = Modifier,
    onCarbonEmissionsClick: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .background(AppColors.Ivory, RoundedCornerShape(4.dp))) {

        // cabinName is a string resource id resolved here, so the banner text follows the device
        // locale.
        val cabinText = stringResource(flightCardData.currentCabin.cabinName)
        // The mixed-cabin label carries a leading space so it can be appended straight to the
        // cabin name, giving cabin name, a space, then the label. It is empty when the cabin is
        // not mixed.
        var mixedCabinText = if (flightCardData.isMixedCabin) {
            " ${stringResource(R.string.lb_award_confirm_flight_mixed_cabin)}"
        } else {
            ""
        }
        // The banner uses the cabin's own color if at least one segment has isOperatorByJX set.
        // For example, with two segments where only the second is set, the cabin color is used;
        // only when every segment is unset does it fall back to cabin_collaboration.
        val isOperatorByJX = flightCardData.segments.any { it.isOperatorByJX }
        val color = colorResource(
            if (isOperatorByJX) flightCardData.currentCabin.color else R.color.cabin_collaboration
        )

        // Only the top corners are rounded, matching the card's 4.dp rounded background so the
        // banner sits flush in the card's top edge.
        Text(
            text = cabinText + mixedCabinText,
            modifier = Modifier
                .fillMaxWidth()
                .background(color, RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = AppColors.White,
            style = AppTypography.Headline
        )

        // Flight numbers and duration each get weight 1f, so each takes half the row's width.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 18.dp)) {
            // Flight numbers of all segments, separated by a triangle
            Row(modifier = Modifier.weight(1f)) {
                // A triangle icon goes before every flight number except the first. With three
                // segments this gives number, triangle, number, triangle, number: two icons.
                flightCardData.segments.forEachIndexed { index, segment ->
                    if (index != 0) {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_8_px_triangle),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(end = 4.dp),
                            tint = Color.Unspecified
                        )
                    }
                    Text(
                        text = segment.displayedMarketingFlightNo ?: "",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 4.dp),
                        style = AppTypography.Caption
                    )
                }
            }

            // FlightDurationText receives the total duration as minutes, right-aligned within its
            // half of the row.
            FlightDurationText(
                minutes = flightCardData.duration,
                style = AppTypography.Duration,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End
            )
        }

        // Departure date on the left and arrival date on the right, each in an equal half of the
        // row.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 5.dp)) {
            Text(
                text = flightCardData.departureDate,
                modifier = Modifier.weight(1f),
                style = AppTypography.Body
            )
            Text(
                text = flightCardData.arrivalDate,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = AppTypography.Body
            )
        }

        // Times use the same two-half layout as the dates, so each time sits under its date.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 4.dp)) {
            Text(
                text = flightCardData.departureTime,
                modifier = Modifier.weight(1f),
                style = AppTypography.Time
            )
            Text(
                text = flightCardData.arrivalTime,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = AppTypography.Time
            )
        }

        // First departure, every intermediate stop and the final arrival, joined by lines
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 4.dp)) {
            // segments must not be empty, because first() and last() throw on an empty list.
            // Intermediate stops are taken from the departure of each later segment. With three
            // segments the row reads D0, line, D1, line, D2, line, A2, and the three weighted
            // dividers share the free width equally.
            Text(text = flightCardData.segments.first().departure, style = AppTypography.Place)
            Divider(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterVertically),
                color = AppColors.Line,
                thickness = 1.dp
            )
            flightCardData.segments.forEachIndexed { index, segment ->
                if (index != 0) {
                    Text(
                        text = segment.departure,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTypography.PlaceSmall
                    )
                    Divider(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                            .align(Alignment.CenterVertically),
                        color = AppColors.Line,
                        thickness = 1.dp
                    )
                }
            }
            // No divider follows the final arrival; the divider after the last intermediate stop,
            // or after the first departure when there is one segment, separates it.
            Text(
                text = flightCardData.segments.last().arrival,
                textAlign = TextAlign.End,
                style = AppTypography.Place
            )
        }

        // The nullable carbon callback is passed through unchanged, so a null here hides the
        // footer's help icon.
        CodeShareView(flightCardData = flightCardData, onClick = onCarbonEmissionsClick)

        // This box keeps its 20.dp vertical padding even when no button is drawn, so a
        // non-selectable card still ends with empty space.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp)
        ) {
            if (flightCardData.canSelect) {
                // clickableSingle comes before background and padding, so the tap area covers the
                // whole padded pill, not just the text. The btnSelect tag lets UI tests locate
                // this button.
                Box(
                    modifier = Modifier
                        .testTag("btnSelect")
                        .align(Alignment.Center)
                        .clickableSingle {
                            onClick()
                        }
                        .background(AppColors.ButtonActive, RoundedCornerShape(12.dp))
                        .padding(horizontal = 30.dp, vertical = 3.dp)
                ) {
                    Text(
                        text = stringResource(R.string.btn_change),
                        style = AppTypography.Button,
                    )
                }
            }
        }
    }
}

/**
 * Card for choosing a flight. onFlightInfoClick comes from the info icon next to the flight
 * numbers. onCarbonEmissionsClick is non-null, so the footer always shows its help icon when
 * emissions are valid. onSelectClick fires only when canSelect is true.
 */
@Composable
fun SelectFlightCard(
    flightCardData: FlightCardData,
    onFlightInfoClick: () -> Unit,
    onCarbonEmissionsClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSelectClick: () -> Unit
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .background(AppColors.Ivory, RoundedCornerShape(4.dp))) {

        // Top padding is 6.dp here rather than the 18.dp of the full card, because this card has
        // no banner above it.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 6.dp)) {
            Row(modifier = Modifier.weight(1f)) {
                // The same triangle-separated flight numbers as the full card: one icon before
                // every number after the first.
                flightCardData.segments.forEachIndexed { index, segment ->
                    if (index != 0) {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_8_px_triangle),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(end = 4.dp),
                            tint = Color.Unspecified
                        )
                    }
                    Text(
                        text = segment.displayedMarketingFlightNo ?: "",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 4.dp),
                        style = AppTypography.Caption
                    )
                }

                // The info icon sits inside the weighted left half after the last flight number,
                // so long number lists share that half with it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_16_px_info_blue),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .suspendClickableSingle {
                            onFlightInfoClick()
                        },
                    tint = Color.Unspecified
                )
            }

            FlightDurationText(
                minutes = flightCardData.duration,
                style = AppTypography.Duration,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End
            )
        }

        // Padding is applied before height, so the spacer takes 9.dp in total (4 + 1 + 4) while
        // the background colors only the inner 1.dp line.
        Spacer(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.Separator)
        )

        // This row has no top padding because the separator's own vertical padding already
        // provides the gap.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)) {
            Text(
                text = flightCardData.departureDate,
                modifier = Modifier.weight(1f),
                style = AppTypography.Body
            )
            Text(
                text = flightCardData.arrivalDate,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = AppTypography.Body
            )
        }

        // The times row mirrors the date row's halves so each time aligns under its date.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 4.dp)) {
            Text(
                text = flightCardData.departureTime,
                modifier = Modifier.weight(1f),
                style = AppTypography.Time
            )
            Text(
                text = flightCardData.arrivalTime,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = AppTypography.Time
            )
        }

        // First departure, every intermediate stop and the final arrival, joined by lines
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 4.dp)) {
            // As in the full card, this row needs at least one segment because first() and last()
            // throw on an empty list.
            Text(text = flightCardData.segments.first().departure, style = AppTypography.Place)
            Divider(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterVertically),
                color = AppColors.Line,
                thickness = 1.dp
            )
            flightCardData.segments.forEachIndexed { index, segment ->
                if (index != 0) {
                    Text(
                        text = segment.departure,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTypography.PlaceSmall
                    )
                    Divider(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                            .align(Alignment.CenterVertically),
                        color = AppColors.Line,
                        thickness = 1.dp
                    )
                }
            }
            Text(
                text = flightCardData.segments.last().arrival,
                textAlign = TextAlign.End,
                style = AppTypography.Place
            )
        }

        // Both callbacks reach the footer the same way as in the full card, but here the carbon
        // callback is never null.
        CodeShareView(flightCardData = flightCardData, onClick = onCarbonEmissionsClick)

        // The button is shown in both states, so this area always has content.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp)) {
            // Both branches use the tag "select", so UI tests can find the button whether it is
            // enabled or not.
            if (flightCardData.canSelect) {
                Box(
                    modifier = Modifier
                        .testTag("select")
                        .align(Alignment.Center)
                        .clickableSingle {
                            // As in the full card, the click modifier precedes background and
                            // padding, so the whole pill reacts to taps.
                            onSelectClick()
                        }
                        .background(AppColors.ButtonActive, RoundedCornerShape(12.dp))
                        .padding(horizontal = 30.dp, vertical = 3.dp)
                ) {
                    Text(
                        text = stringResource(R.string.btn_select),
                        style = AppTypography.Button,
                    )
                }
            } else {
                // Not selectable: same button without click handling, in the disabled color
                Box(
                    modifier = Modifier
                        .testTag("select")
                        .align(Alignment.Center)
                        .background(AppColors.ButtonDisabled, RoundedCornerShape(12.dp))
                        .padding(horizontal = 30.dp, vertical = 3.dp)
                ) {
                    // The label matches the enabled button's label, so only the color and the
                    // missing click handling tell the two states apart.
                    Text(
                        text = stringResource(R.string.btn_select),
                        style = AppTypography.Button,
                    )
                }
            }
        }
    }
}
