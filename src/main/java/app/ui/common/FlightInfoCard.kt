/*
 * Renders a flight itinerary as one rounded card, drawing each flight segment in the list in order
 * and a layover band between segments. FlightInfoCard walks the list and hands each flight to
 * private row helpers for logo, flight number, duration and operating airline, then to the
 * airport, terminal and CO2 rows. A segment with fare data gets an ExpandableCard whose body is
 * FareProductDetailContent, built from expandableCardContentItem rows. The caller's showFareDetail
 * callback reaches the info icons on those rows, and showInformation is drawn once after every
 * item.
 */
package app.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.booking.multicity.itin.FareProductDetailData
import com.prinodex.mazu.core.model.local.common.FlightInfoItemData
import com.prinodex.mazu.core.model.local.common.FlightInfoItemType
import app.theme.AppColors
import app.theme.AppTypography
import com.prinodex.cale.R
import app.chars.clickableRippleless
import app.util.getLocalizedTerminalName
import app.core2.AmountFormatter

/**
 * The flight info card of [listFlightInfo], with [showInformation] in its trailing slot.
 */
@Composable
fun flightInfoList(
    listFlightInfo: List<FlightInfoItemType>,
    showInformation: @Composable () -> Unit = {},
) = FlightInfoCard(listFlightInfo, showInformation = showInformation)

/**
 * This composable function is used to show the flight info.
 */
@Composable
fun FlightInfoCard(
    listFlightInfo: List<FlightInfoItemType>,
    modifier: Modifier = Modifier,
    showFareDetail: (label: String, content: String) -> Unit = { _, _ -> },
    showInformation: @Composable () -> Unit = {},
) {
    // One radius value serves both as the card's corner radius and as the inner gap between the
    // departure and arrival airport names further down.
    val radius = 4.dp
    val context = LocalContext.current

    // The rounded Apricot background sits behind every segment and layover, so only the card's
    // outer corners come out rounded.
    Column(
        modifier = modifier
            .background(AppColors.Apricot, RoundedCornerShape(radius, radius, radius, radius)),
    ) {
        // The index is ignored, so items are drawn strictly in list order; an empty list leaves
        // only the trailing showInformation content.
        listFlightInfo.forEachIndexed { _, item ->
            when (item) {
                is FlightInfoItemType.FlightInfoItem -> {
                    // This is decided before the segment is drawn and controls whether the spacer
                    // and the expandable fare section are added under it.
                    val hasFareDetail = item.flightData.fareProductDetail != null
                    // The outer column holds the padded segment body and the fare section, which
                    // are siblings so the fare card is not indented by the 8dp horizontal padding.
                    Column(
                        modifier = Modifier
                            .padding(top = 3.dp, bottom = 10.dp)
                    ) {
                        Column(
                            modifier = Modifier.padding(horizontal = 8.dp)
                        ) {
                            // The first row is the airline mark, the displayed flight number and,
                            // when non-zero, the flight duration.
                            marketingFlightNumberDurationRow(info = item.flightData.flightInfo)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 5.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Aircraft and cabin each take weight 1f, so when both are present
                                // each gets half the row width.
                                Text(
                                    item.flightData.flightInfo.aircraftName,
                                    modifier = Modifier.weight(1f),
                                    style = AppTypography.Body
                                )
                                // If the cabin code maps to no CabinType, or that type has no
                                // cabinName, no cabin text is added and the aircraft name fills
                                // the row alone.
                                CabinType.fromCode(item.flightData.cabin)?.cabinName?.let { cabinName ->
                                    Text(
                                        stringResource(cabinName),
                                        modifier = Modifier.weight(1f),
                                        textAlign = TextAlign.End,
                                        style = AppTypography.Body,
                                    )
                                }
                            }
                            // SpaceBetween pins the departure date to the left edge and the
                            // arrival date to the right edge.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 6.dp),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text = item.flightData.depDate,
                                    style = AppTypography.Label
                                )
                                Text(
                                    text = item.flightData.arrDate,
                                    textAlign = TextAlign.End,
                                    style = AppTypography.Label
                                )
                            }
                            // Departure and arrival times sit side by side with HorizontalSpacer
                            // between them.
                            Row {
                                Text(
                                    text = item.flightData.depTime,
                                    style = AppTypography.Headline
                                )
                                HorizontalSpacer()
                                Text(
                                    text = item.flightData.arrTime,
                                    style = AppTypography.Headline
                                )
                            }
                            // IntrinsicSize.Max makes the row as tall as its tallest airport-code
                            // text, which gives the divider Box below a height to fill and to
                            // centre its line in.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(IntrinsicSize.Max)
                            ) {
                                // The departure code keeps its natural width, and the weighted Box
                                // takes whatever width is left between the two codes.
                                Text(
                                    text = item.flightData.depAirport.airportCode,
                                    style = AppTypography.Title
                                )
                                // Line between the departure and arrival airport codes
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxHeight()
                                        .padding(horizontal = 20.dp)
                                ) {
                                    // The Divider is centred vertically inside the full-height
                                    // Box, so it lines up with the middle of the airport codes.
                                    Divider(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(AppColors.Ash)
                                            .align(Alignment.Center),
                                        color = AppColors.Navy,
                                        thickness = 1.dp
                                    )
                                }
                                Text(
                                    text = item.flightData.arrAirport.airportCode,
                                    style = AppTypography.Title
                                )
                            }
                            // City names use the same left and right edge layout as the dates row.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text =  item.flightData.depAirport.cityName,
                                    style = AppTypography.Subtitle
                                )
                                Text(
                                    text =item.flightData.arrAirport.cityName,
                                    textAlign = TextAlign.End,
                                    style = AppTypography.Subtitle
                                )
                            }
                            // Each airport name gets half the row, so long names wrap inside their
                            // own half instead of pushing into the other side.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp)
                            ) {
                                // End padding on the left name and start padding on the right name
                                // together leave a gap of twice the radius between the two halves.
                                Text(
                                    text = item.flightData.depAirport.airportName,
                                    modifier = Modifier
                                        .weight(0.5f)
                                        .padding(end = radius),
                                    style = AppTypography.Caption
                                )
                                Text(
                                    text = item.flightData.arrAirport.airportName,
                                    modifier = Modifier
                                        .weight(0.5f)
                                        .padding(start = radius),
                                    textAlign = TextAlign.End,
                                    style = AppTypography.Caption
                                )
                            }
                            // Both terminal texts always take half the row even when empty, so the
                            // arrival terminal stays right-aligned when there is no departure
                            // terminal.
                            Row(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                // An empty terminal string gives an empty label; otherwise the
                                // terminal is localized and passed into the common_terminal format
                                // string.
                                val depTerminalText =
                                    if (item.flightData.depAirport.terminal.isEmpty()) {
                                        ""
                                    } else {
                                        stringResource(
                                            R.string.common_terminal,
                                            context.getLocalizedTerminalName(item.flightData.depAirport.terminal)
                                        )
                                    }
                                Text(
                                    text = depTerminalText,
                                    modifier = Modifier.weight(0.5f),
                                    style = AppTypography.Subtitle
                                )
                                // Works the same way as the departure terminal, but reads the
                                // arrival airport's terminal.
                                val arrTerminalText =
                                    if (item.flightData.arrAirport.terminal.isEmpty()) {
                                        ""
                                    } else {
                                        stringResource(
                                            R.string.common_terminal,
                                            context.getLocalizedTerminalName(item.flightData.arrAirport.terminal)
                                        )
                                    }
                                Text(
                                    text = arrTerminalText,
                                    modifier = Modifier.weight(0.5f),
                                    textAlign = TextAlign.End,
                                    style = AppTypography.Subtitle
                                )
                            }
                            // The operated-by row shows the operating airline's logo and its name
                            // with flight number.
                            operatingAirlineInfoRow(flightInfo = item.flightData.flightInfo)
                            // The CO2 line appears only when carbonEmission is non-null, and the
                            // value is passed as the format argument of flight_info_co2_emission.
                            item.flightData.carbonEmission?.let {
                                Text(
                                    text = stringResource(R.string.flight_info_co2_emission,it),
                                    modifier = Modifier.padding(top = 6.dp),
                                    style = AppTypography.Caption)
                            }
                            // The comparison with true treats both null and false as not pending,
                            // so the divider and pending notice appear only on an explicit true.
                            if (item.flightData.isPendingApproved == true) {
                                // A divider separates the pending notice from the flight details
                                // above it.
                                Divider(
                                    modifier = Modifier.padding(top = 12.dp),
                                    color = AppColors.Onyx,
                                    thickness = 1.dp
                                )
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 12.dp)
                                ) {
                                    // The pending icon has an empty content description and is
                                    // nudged down 1dp to line up with the first line of the notice
                                    // text.
                                    Image(
                                        painter = painterResource(R.drawable.ic_pending),
                                        contentDescription = "",
                                        modifier = Modifier.padding(top = 1.dp)
                                    )
                                    Text(
                                        text = stringResource(R.string.flight_info_itinerary_detail_pending_for_jal),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 8.dp),
                                        style = AppTypography.Body
                                    )
                                }
                            }
                        }
                        // Fare Detail
                        if (hasFareDetail) {
                            // Vertical gap between the segment details and the fare card.
                            VerticalSpacer(height = 14.dp)
                            // Whether the card starts open comes from the segment's expandInit
                            // flag.
                            ExpandableCard(
                                title = stringResource(R.string.flight_info_fare_detail),
                                initiallyExpanded = item.flightData.expandInit,
                            ) {
                                // The fare detail is read again and null-checked inside the
                                // content lambda, so FareProductDetailContent only ever gets a
                                // non-null value.
                                val fareDetail = item.flightData.fareProductDetail
                                if (fareDetail != null) {
                                    // The card's showFareDetail callback is passed on here as the
                                    // info-icon handler of each fare row.
                                    FareProductDetailContent(fareDetail, showInformation = showFareDetail)
                                }
                            }
                        }
                    }
                }
                is FlightInfoItemType.Layover -> {
                    // Layover hours and minutes become one localized sentence, which is drawn as a
                    // dashed separator band between segments.
                    val layoverDurationText = layoverTimeText(item.layoverData.hours, item.layoverData.minutes)
                    flightInfoLayover(text = layoverDurationText)
                }

                else -> {}
            }
        }
        // Trailing content supplied by the caller is drawn once, after all items, inside the same
        // card background.
        showInformation()
    }
}

/**
 * The layover text is built in two steps: the duration is formatted using one of three patterns,
 * then wrapped in flight_info_layover_time. For example, 0h 45m uses the minutes-only pattern, 2h
 * 0m uses the hours-only pattern, and 1h 30m uses the hours-and-minutes pattern.
 */
@Composable
private fun layoverTimeText(hours: Int, minutes: Int): String {
    val context = LocalContext.current
    // The branches are checked in order, so any hours value below 1, including a negative one,
    // shows minutes only, whatever the minutes are.
    val layoverText = when{
        hours < 1 -> String.format(
            context.getString(R.string.flight_info_layover_minutes),
            minutes.toString()
        )
        // This branch is reached only when hours is at least 1, and any minutes value below 1
        // drops the minutes from the text.
        hours > 0 && minutes < 1 -> String.format(
            context.getString(R.string.flight_info_layover_hours),
            hours.toString())
        else -> String.format(
            context.getString(R.string.flight_info_layover_hours_minutes),
            hours.toString(),
            minutes.toString()
        )
    }
    // The formatted duration is placed into the outer layover sentence and returned as a plain
    // String.
    return context.getString(
        R.string.flight_info_layover_time,
        layoverText
    )
}

/**
 * Chooses the mark shown before the marketing flight number.
 */
@Composable
private fun marketingAirlineLogo(info: FlightInfoItemData.FlightInfo) {
    // A code-share flight shows the generic collaboration icon instead of an airline logo.
    if (info.isCodeShare) {
        collaborationIcon()
    } else {
        // The logo is loaded from marketingAirlineLogoUrl, and the drawable is chosen by the
        // isMarketingByJX flag.
        AirlineLogo(
            url = info.marketingAirlineLogoUrl,
            iconId = if (info.isMarketingByJX)
                R.drawable.airline_logo_jx
            else
                R.drawable.airline_logo_jl,
            modifier = Modifier.size(28.dp)
        )
    }
}

@Composable
private fun marketingFlightNumberDurationRow(info: FlightInfoItemData.FlightInfo) {
    // Children are aligned to the bottom, so the flight number and duration text share a baseline
    // area with the bottom of the 28dp logo.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(bottom = 3.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        marketingAirlineLogo(info)
        Text(
            text = info.displayedMarketingFlightNo,
            textAlign = TextAlign.Right,
            style = AppTypography.BodyBold
        )
        // The weighted spacer pushes the duration to the far right of the row.
        Spacer(Modifier.weight(1f))
        // A duration of 0 hides the duration text completely, and any other value is passed to
        // FlightDurationText as minutes.
        if (info.duration != 0) {
            FlightDurationText(
                minutes = info.duration,
                style = AppTypography.Small
            )
        }
    }
}

/**
 * Draws the operated-by line: a caption, a small operating-airline logo, then the operating
 * airline name and flight number.
 */
@Composable
private fun operatingAirlineInfoRow(flightInfo: FlightInfoItemData.FlightInfo) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp),
    ) {
        // The format argument of the operated-by string is displayedMarketingFlightNo, the same
        // value shown in the top row.
        Text(
            stringResource(
                R.string.flight_info_operated_by,
                flightInfo.displayedMarketingFlightNo
            ),
            modifier = Modifier.padding(end = 2.dp),
            style = AppTypography.Caption
        )
        // This logo is drawn whether or not the flight is a code share, and the drawable is chosen
        // by isOperateByJX.
        AirlineLogo(
            url = flightInfo.operatingAirlineLogoUrl,
            iconId = if (flightInfo.isOperateByJX)
                R.drawable.airline_logo_jx
            else
                R.drawable.airline_logo_jl,
            modifier = Modifier.size(20.dp)
        )
        // The weight lets the name take the remaining width and wrap instead of pushing the logo
        // off the row.
        Text(
            text = flightInfo.operatingAirlineNameAndFlightNumber,
            modifier = Modifier
                .weight(1f)
                .padding(start = 2.dp),
            style = AppTypography.BodyEmphasis
        )
    }
}

@Composable
private fun collaborationIcon(modifier: Modifier = Modifier) {
    // Color.Unspecified turns tinting off, so the drawable keeps its own colours.
    Icon(
        painter = painterResource(R.drawable.icon_28_px_collaboration),
        contentDescription = null,
        modifier = modifier,
        tint = Color.Unspecified
    )
}

/**
 * Draws the layover band: a Navy strip at least 64dp tall, with Apricot caps, a dashed line
 * between them and the layover text to the right of the line.
 */
@Composable
private fun flightInfoLayover(
    text: String,
    lineStyle: DashLineStyle = DashLineStyle(color = AppColors.Mist, dashLength = 4f, gapLength = 16f),
) {
    ConstraintLayout(
        modifier = Modifier
            .background(AppColors.Navy)
            .fillMaxWidth()
            .heightIn(min = 64.dp)
    ) {
        // createRefs gives one reference to each of the four children, and they are positioned
        // only relative to each other and to the parent.
        val (topCap, bottomCap, label, line) = createRefs()
        val noCorner = 0.dp
        // The two caps get opposite corner pairs rounded, so the corners that face the dashed line
        // are shaped.
        val cornerRadius = 6.dp
        // Card-colored caps above and below the dashed line
        Spacer(
            modifier = Modifier
                .constrainAs(topCap) {
                    // The top cap is pinned to the top and takes its horizontal position from the
                    // bottom cap.
                    top.linkTo(parent.top)
                    start.linkTo(bottomCap.start)
                    end.linkTo(bottomCap.end)
                }
                .fillMaxHeight(24f)
                .background(AppColors.Apricot, cornerShape(noCorner, noCorner, cornerRadius, cornerRadius))
        )
        Spacer(
            modifier = Modifier
                .constrainAs(bottomCap) {
                    // The bottom cap hangs from the top cap's bottom edge down to the parent's
                    // bottom, and its start edge sets the left edge for both caps.
                    top.linkTo(topCap.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .fillMaxHeight(40f)
                .background(AppColors.Apricot, cornerShape(cornerRadius, cornerRadius, noCorner, noCorner))
        )
        // The dashed line uses the Apricot colour and the given DashLineStyle, whose default has
        // 4f dashes with 16f gaps in Mist.
        DashedDivider(
            34.dp,
            4.dp,
            AppColors.Apricot,
            lineStyle,
            Modifier.constrainAs(line) {
                // The line fills the vertical gap between the caps and is centred on the top cap's
                // horizontal span.
                top.linkTo(topCap.bottom)
                bottom.linkTo(bottomCap.top)
                start.linkTo(topCap.start)
                end.linkTo(topCap.end)
            }
        )
        // The label gets its own Apricot background, so it reads as a chip on the Navy band.
        Text(
            text = text,
            modifier = Modifier
                .constrainAs(label) {
                    // The label starts at the line's end and is centred vertically in the band.
                    start.linkTo(line.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .background(AppColors.Apricot)
                .padding(horizontal = 14.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.BodyBold
        )
    }
}

/**
 * Shows a fare's details as nine label and value rows. The value source depends on isJX, and some
 * rows get an info icon that calls showInformation with a title and body.
 */
@Composable
fun FareProductDetailContent(
    fareProductDetail: FareProductDetailData,
    modifier: Modifier = Modifier,
    showInformation: (label: String, content: String) -> Unit,
    ) {
    // The context is captured during composition so the click lambdas can resolve strings when
    // they run.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.Apricot)
    ) {
        // The airline-company row always shows the collaboration icon inline in front of its
        // value.
        expandableCardContentItem(
            title = stringResource(R.string.fare_detail_airline_company),
            content = fareProductDetail.airlineCompany,
            extra = { collaborationIcon() },
        )
        expandableCardContentItem(
            title = stringResource(R.string.fare_detail_fare_family),
            content = fareProductDetail.fareFamily,
        )
        expandableCardContentItem(
            title = stringResource(R.string.fare_detail_booking_class),
            content = fareProductDetail.bookingClass,
        )
        // With isJX, the seat, baggage, mileage and upgrade rows show values from the data;
        // otherwise the seat and upgrade rows show the fare_detail_empty_content string.
        if (fareProductDetail.isJX) {
            expandableCardContentItem(
                title = stringResource(R.string.fare_detail_seat_selection),
                content = fareProductDetail.seatSelection,
                onClick = {
                    showInformation(
                        context.getString(R.string.fare_product_comparison_seat_select),
                        context.getString(R.string.fare_product_comparison_seat_select_description)
                    )
                },
            )
            expandableCardContentItem(
                title = stringResource(R.string.fare_detail_checked_baggage),
                content = fareProductDetail.checkedBaggage,
                onClick = {
                    showInformation(
                        context.getString(R.string.fare_product_comparison_baggage),
                        context.getString(R.string.fare_product_comparison_baggage_description)
                    )
                },
            )
            // The accrual is shown through AmountFormatter, and tapping the info icon picks the
            // explanation text from whether the value is exactly 0.0.
            expandableCardContentItem(
                title = stringResource(R.string.fare_detail_mileage_accumulate),
                content = AmountFormatter.formatNumber(fareProductDetail.mileageAccumulate),
                onClick = {
                    val content = when (fareProductDetail.mileageAccumulate == 0.0) {
                        // For example, a value of 0.0 picks the _no text, while 1250.0 or any
                        // other value picks the _yes text.
                        true -> context.getString(R.string.fare_product_comparison_mileage_accumulate_no)
                        false -> context.getString(R.string.fare_product_comparison_mileage_accumulate_yes)
                    }
                    showInformation(context.getString(R.string.fare_product_comparison_mileage_accumulate), content)
                },
            )
            // The upgrade row shows talvoNia as it stands and has no info icon.
            expandableCardContentItem(
                title = stringResource(R.string.fare_detail_upgrade_reserve),
                content = fareProductDetail.talvoNia,
            )
        } else {
            expandableCardContentItem(
                title = stringResource(R.string.fare_detail_seat_selection),
                content = stringResource(R.string.fare_detail_empty_content),
            )
            // In this branch the baggage value still comes from the data, but the info popup uses
            // the fare_information strings instead of the fare_product_comparison ones.
            expandableCardContentItem(
                title = stringResource(R.string.fare_detail_checked_baggage),
                content = fareProductDetail.checkedBaggage,
                onClick = {
                    showInformation(
                        context.getString(R.string.fare_information_checked_baggage_title),
                        context.getString(R.string.fare_information_checked_baggage_content)
                    )
                },
            )
            // A non-empty mileageAccumulateUrl gives a tappable row whose popup body is the URL
            // itself, and an empty one gives a plain empty-content row.
            if (fareProductDetail.mileageAccumulateUrl.length > 0) {
                expandableCardContentItem(
                    title = stringResource(R.string.fare_detail_mileage_accumulate),
                    content = stringResource(R.string.fare_detail_mileage_accumulate_url),
                    onClick = {
                        showInformation(
                            context.getString(R.string.fare_product_comparison_mileage_accumulate),
                            fareProductDetail.mileageAccumulateUrl
                        )
                    },
                )
            } else {
                expandableCardContentItem(
                    title = stringResource(R.string.fare_detail_mileage_accumulate),
                    content = stringResource(R.string.fare_detail_empty_content),
                )
            }
            expandableCardContentItem(
                title = stringResource(R.string.fare_detail_upgrade_reserve),
                content = stringResource(R.string.fare_detail_empty_content),
            )
        }
        // The reissue-fee and refund-fee rows come after either branch, so every fare shows them.
        expandableCardContentItem(
            title = stringResource(R.string.fare_detail_arrangement_fee),
            content = fareProductDetail.reissueFee,
        )
        expandableCardContentItem(
            title = stringResource(R.string.fare_detail_refund_fee),
            content = fareProductDetail.refundFee,
        )
    }
}

/**
 * Draws one label and value row with an optional info icon, followed by a divider. The value is
 * right-aligned, and the optional extra content is drawn inline in front of it.
 */
@Composable
private fun expandableCardContentItem(
    title: String,
    content: String,
    extra: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The screen width in dp sets the text caps: on a 360dp screen the title is limited to 180dp
    // and the value to 216dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                modifier = Modifier.widthIn(max = (0.5f * screenWidth).dp),
                style = AppTypography.Body
            )
            // The info icon is added only when a click handler is given, and it responds to taps
            // without a ripple.
            if (onClick != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .width(16.dp)
                        .clickableRippleless(onClick = { onClick.invoke() }),
                    tint = Color.Unspecified
                )
            }
            // The weighted spacer pushes the value to the right edge, and the fixed 12dp spacer
            // keeps a minimum gap from the title or icon.
            HorizontalSpacer(weight = 1f)
            HorizontalSpacer(width = 12.dp)
            // The optional extra content is shown inline in front of the text
            val text = buildAnnotatedString {
                // The placeholder is always added, so an 18sp-wide slot sits in front of the value
                // even when there is no extra content.
                appendInlineContent("imageId")
                // An empty value is shown as a dash.
                append(content.ifEmpty { "-" })
            }
            Text(
                text = text,
                modifier = Modifier.widthIn(max = (screenWidth * 0.6f).dp),
                textAlign = TextAlign.End,
                inlineContent = mapOf(
                    "imageId" to InlineTextContent(
                        Placeholder(18.sp, 15.sp, PlaceholderVerticalAlign.TextCenter)
                    ) {
                        // When there is no extra, the placeholder slot stays blank.
                        extra?.invoke()
                    }
                ),
                style = AppTypography.Caption
            )
        }
        // Each row ends with its own divider, inset 24dp on both sides like the row itself.
        Divider(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            color = AppColors.Onyx,
            thickness = 1.dp
        )
    }
}
