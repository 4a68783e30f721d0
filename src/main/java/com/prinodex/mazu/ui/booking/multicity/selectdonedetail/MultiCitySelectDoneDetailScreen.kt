/*
 * Renders the summary page for a chosen multi-city itinerary: the total price, one flight card per
 * bound, and a fare breakdown for each passenger. The screen collects itinData and loadingState
 * from the view model and passes plain values down to stateless composables, which choose sections
 * from mode and the data. In ITIN mode the total sits at the top of the scrolling body, and in WBS
 * mode it sits in a fixed bottom bar. User actions and error popups become
 * SelectDoneDetailNavigation events. The next step depends first on firstClassAirportPairs and
 * then on isLoggedIn.
 */
package com.prinodex.mazu.ui.booking.multicity.selectdonedetail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.util.parseAmount
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.common.toFlightInfoItemListForSelectDoneDetail
import com.prinodex.mazu.core.model.local.booking.multicity.itin.MultiCitySelectDoneDetailData
import com.prinodex.mazu.core.model.local.booking.multicity.itin.SelectDoneFlightData
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.common.Passenger
import app.ui.common.FlightInfoCard
import app.ui.common.MazuAppBar
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.VerticalSpacer
import app.ui.common.rememberMazuPopupDialogState
import app.core2.AmountFormatter
import kotlinx.coroutines.flow.collectLatest
import localization.getChargeName
import com.prinodex.mazu.ui.booking.multicity.promotion.PromotionAction
import com.prinodex.mazu.ui.booking.multicity.promotion.PromotionBottomBar
import app.theme.AppColors
import app.theme.AppTypography
import nav.multicity.selectdonedetail.MultiCitySelectDoneDetailViewModel

/**
 * Connects the view model to the stateless content and turns every user action into a
 * SelectDoneDetailNavigation event for the caller. args supplies only the traveler counts shown
 * under the in-page total price.
 */
@Composable
fun MultiCitySelectDoneDetailScreen(
    viewModel: MultiCitySelectDoneDetailViewModel,
    args: SearchFlightData?,
    mode: MultiCitySelectDoneDetailMode,
    navigationEvent: (SelectDoneDetailNavigation) -> Unit,
) {
    // Uses plain collectAsState, so collection is not tied to the lifecycle the way loadingState
    // is below; each new itinData emission recomposes the whole content.
    val collectedItinData = viewModel.itinData.collectAsState().value
    val popupDialogState = rememberMazuPopupDialogState()
    // Handed to MazuScaffold as its second argument together with the popup state.
    val isLoggedInProvider by viewModel.loadingState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the collector starts once when the screen enters composition and runs
    // until it leaves; collectLatest drops the handling of an older message when a newer one
    // arrives.
    LaunchedEffect(Unit) {
        viewModel.errorMsg.collectLatest { errorMsg ->
            if (errorMsg.isNotEmpty()) {
                // The second argument sends Dismiss, so the callback the popup runs also closes
                // this screen.
                popupDialogState.show(
                    PopupDialogData(message = errorMsg),
                    { navigationEvent(SelectDoneDetailNavigation.Dismiss) },
                )
            }
        }
    }

    MazuScaffold(popupDialogState, isLoggedInProvider) {
        SelectDoneDetailContent(
            args = args,
            itinData = collectedItinData,
            mode = mode,
            onFlightInfoClick = { title, content ->
                navigationEvent(SelectDoneDetailNavigation.ShowInformation(title, content))
            },
            onNextClick = {
                val items = viewModel.firstClassAirportPairs
                // Pending items come first; otherwise the next page depends on the member state.
                if (items.isNotEmpty()) {
                    // firstClassAirportPairs is read when the button is tapped, not at
                    // composition, so the view model's value at tap time decides the route.
                    navigationEvent(SelectDoneDetailNavigation.GoFirstClassReservation(items))
                } else if (viewModel.isLoggedIn()) {
                    // The logged-in and login routes carry the same two view model payloads,
                    // passengerInfoFragData and bookingPaxInfoFragData; only the destination
                    // differs.
                    navigationEvent(
                        SelectDoneDetailNavigation.GoPassengerInfo(viewModel.passengerInfoFragData, viewModel.bookingPaxInfoFragData)
                    )
                } else {
                    navigationEvent(
                        SelectDoneDetailNavigation.GoLogin(viewModel.passengerInfoFragData, viewModel.bookingPaxInfoFragData)
                    )
                }
            },
            onBackClick = { navigationEvent(SelectDoneDetailNavigation.Dismiss) },
        )
    }
}

/**
 * Lays out the app bar, a scrolling body and, in WBS mode, a bottom bar. It holds no state, so
 * every section it shows is decided by mode and by emptiness checks on itinData.
 */
@Composable
private fun SelectDoneDetailContent(
    args: SearchFlightData?,
    itinData: MultiCitySelectDoneDetailData,
    mode: MultiCitySelectDoneDetailMode,
    onFlightInfoClick: (String, String) -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        MazuAppBar(
            title = stringResource(R.string.lb_itin_select_done_detail_title),
            showLeftIcon = true,
            leftIcon = { onBackClick() },
        )
        // weight(1f) gives the scrolling body the height left after the app bar and any bottom
        // bar, which keeps the bottom bar pinned below the scrolled content.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // The price block needs both ITIN mode and a non-empty currency code; an empty code
            // hides the block together with both of its separator spacers.
            if (mode == MultiCitySelectDoneDetailMode.ITIN && itinData.totalPrice.currencyCode.isNotEmpty()) {
                VerticalSpacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.separator),
                    height = 24.dp,
                )
                // When args is null, travelers is null too, and getTravelersText then yields an
                // empty traveler line.
                SelectDoneDetailPriceContent(itinData.totalPrice, itinData.currencies, args?.travelers)
                VerticalSpacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.separator),
                    height = 16.dp,
                )
            }
            // An empty bounds list skips the whole flight section, including its heading.
            if (itinData.bounds.isNotEmpty()) {
                FlightInformationContent(itinData.bounds, onFlightInfoClick)
            }
            // An empty passenger list skips the price summary section and its heading.
            if (itinData.passengers.isNotEmpty()) {
                PassengerUnitPriceContent(itinData.passengers, itinData.currencies)
            }
        }
        // This check uses WBS where the in-page block uses ITIN, so a given mode shows the total
        // in one place at most, and only with a non-empty currency code.
        if (mode == MultiCitySelectDoneDetailMode.WBS && itinData.totalPrice.currencyCode.isNotEmpty()) {
            val currencyCode = itinData.totalPrice.currencyCode
            // Only the button leads on; a tap on the price row opens no detail here.
            PromotionBottomBar(
                totalPrice = AmountFormatter.formatAmount(
                    parseAmount(itinData.totalPrice.amount),
                    itinData.totalPrice.currencyCode,
                    itinData.currencies,
                ),
                currency = currencyCode,
                buttonText = stringResource(R.string.btn_next),
                onAction = {
                    if (it == PromotionAction.Skip) {
                        onNextClick()
                    }
                },
            )
        }
    }
}

/**
 * Draws the total price row, a traveler summary and a fare note. currencies may be null here,
 * unlike in the passenger cards.
 */
@Composable
private fun SelectDoneDetailPriceContent(
    price: Passenger.Prices.Price,
    currencies: List<Meta.Currency>?,
    travelers: SearchFlightData.Travelers?,
) {
    Surface(color = AppColors.background) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 30.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.lb_total_price),
                    style = AppTypography.totalPrice,
                )
                // The currency code and the amount sit in a nested Row, so they stay together at
                // the right end while the label stays at the left.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = price.currencyCode,
                        modifier = Modifier.padding(top = 3.dp),
                        style = AppTypography.totalCurrency,
                    )
                    // A null currency list is replaced with an empty list before formatting.
                    Text(
                        text = AmountFormatter.formatAmount(
                            parseAmount(price.amount),
                            price.currencyCode,
                            currencies ?: emptyList(),
                        ),
                        modifier = Modifier.padding(start = 6.dp),
                        style = AppTypography.totalPrice,
                    )
                }
            }
            val context = LocalContext.current
            // rememberSaveable with no keys builds the text on first composition, keeps it across
            // recompositions and restores it after recreation instead of rebuilding it.
            Text(
                text = rememberSaveable { getTravelersText(context, travelers) },
                style = AppTypography.travelerSummary,
            )
            Text(
                text = stringResource(R.string.lb_total_fare_intro),
                modifier = Modifier.padding(top = 6.dp),
                style = AppTypography.note,
            )
        }
    }
}

/**
 * Shows one numbered section per bound, where each bound is a list of flight segments. The card's
 * detail callback is onItemClick, which the screen maps to a ShowInformation navigation.
 */
@Composable
private fun FlightInformationContent(
    bounds: List<List<SelectDoneFlightData>>,
    onItemClick: (String, String) -> Unit,
) {
    Surface(color = AppColors.background) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.lb_flight_details_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                style = AppTypography.sectionTitle,
            )
            // Each bound must hold at least one segment, because first() and last() throw on an
            // empty list. The route label uses the first segment's departure city and the last
            // segment's arrival city, so a bound with connections shows only its end points.
            bounds.forEachIndexed { index, bound ->
                val route = String.format(
                    stringResource(R.string.cp_from_to),
                    bound.first().depAirport.cityName,
                    bound.last().arrAirport.cityName,
                )
                // Numbers start at 1, so index 0 gives "1. " followed by the route text.
                val title = "${index + 1}. $route"
                VerticalSpacer(height = 8.dp)
                Text(text = title, style = AppTypography.itemTitle)
                VerticalSpacer(height = 16.dp)
                // The bound index is passed into the conversion along with the segments, so each
                // card's items are built knowing which bound they belong to.
                FlightInfoCard(
                    bound.toFlightInfoItemListForSelectDoneDetail(index),
                    showFareDetail = onItemClick,
                )
                VerticalSpacer(height = 8.dp)
            }
        }
    }
}

/**
 * Lists one card per passenger in list order and passes each passenger's position down for
 * numbering.
 */
@Composable
private fun PassengerUnitPriceContent(
    passengers: List<Passenger>,
    currencies: List<Meta.Currency>,
) {
    Surface(color = AppColors.background) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.lb_price_summary_title),
                style = AppTypography.sectionTitle,
            )
            passengers.forEachIndexed { index, passenger ->
                UnitPriceItemContent(passenger, index, currencies)
            }
        }
    }
}

/**
 * Builds one passenger card. It shows the passenger type and number, then placeholder and program
 * fields, the subtotal from prices.total, and then the breakdown: the base fare row, the fare row,
 * one row per surcharge, the total taxes, and one row per tax.
 */
@Composable
private fun UnitPriceItemContent(
    passenger: Passenger,
    index: Int,
    currencies: List<Meta.Currency>,
) {
    val context = LocalContext.current
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        // The position is index + 1 and the type label comes from the passenger type's string
        // resource, so index 2 shows passenger 3.
        Text(
            text = stringResource(
                R.string.cp_passenger_index_and_name,
                index + 1,
                stringResource(passenger.type.lokalise),
            ),
            style = AppTypography.itemTitle,
        )
        Card(
            modifier = Modifier.padding(top = 16.dp),
            shape = RoundedCornerShape(4.dp),
            backgroundColor = AppColors.cardBackground,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 40.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.lightGray)
                        .padding(horizontal = 24.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.lb_date_of_birth),
                            style = AppTypography.fieldLabel,
                        )
                        // The date of birth value is always "-" here; no passenger field is read
                        // for it.
                        Text(text = "-", style = AppTypography.fieldValue)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = stringResource(R.string.lb_required_frequent_flyer_program),
                            style = AppTypography.programLabel,
                        )
                        val obtenixId = passenger.obtenixId
                        // An empty obtenixId shows "-" so the row never renders blank.
                        Text(
                            text = if (obtenixId.isEmpty()) "-" else obtenixId,
                            style = AppTypography.programValue,
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.lb_subtotal_each_person),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 17.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.subtotalLabel,
                )
                // The centred subtotal uses prices.total rather than a sum of the rows below it.
                Text(
                    text = AmountFormatter.formatWithCurrencyCode(
                        parseAmount(passenger.prices.total.amount),
                        passenger.prices.total.currencyCode,
                        currencies,
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.subtotalAmount,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.lb_base_fare),
                        modifier = Modifier.padding(end = 6.dp),
                        style = AppTypography.fieldLabel,
                    )
                    // This row adds base and totalSurcharges before formatting and uses base's
                    // currency code for the sum. For example, base "100" and totalSurcharges "20"
                    // give 120.
                    Text(
                        text = AmountFormatter.formatWithCurrencyCode(
                            parseAmount(passenger.prices.base.amount) +
                                parseAmount(passenger.prices.totalSurcharges.amount),
                            passenger.prices.base.currencyCode,
                            currencies,
                        ),
                        modifier = Modifier.padding(top = 2.dp),
                        textAlign = TextAlign.End,
                        style = AppTypography.fareAmount,
                    )
                }
                Divider(
                    modifier = Modifier.padding(start = 24.dp, top = 6.dp, end = 24.dp),
                    color = AppColors.lightGray,
                    thickness = 1.dp,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 7.dp)
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.lb_fare),
                        style = AppTypography.detailLabel,
                    )
                    // The fare row shows base alone; the surcharge rows listed after it itemise
                    // what the row above adds on top.
                    Text(
                        text = AmountFormatter.formatWithCurrencyCode(
                            parseAmount(passenger.prices.base.amount),
                            passenger.prices.base.currencyCode,
                            currencies,
                        ),
                        modifier = Modifier.padding(top = 2.dp),
                        textAlign = TextAlign.End,
                        style = AppTypography.detailAmount,
                    )
                }
                // Each surcharge gets its own row. A null code becomes an empty string before the
                // name lookup or the preview display.
                for (price in passenger.prices.surcharges) {
                    // Previews show the raw code instead of its display name.
                    val title = if (LocalInspectionMode.current) {
                        price.code ?: ""
                    } else {
                        getChargeName(context, price.code ?: "")
                    }
                    PassengerPriceItemContent(
                        title,
                        AmountFormatter.formatWithCurrencyCode(
                            parseAmount(price.amount),
                            price.currencyCode,
                            currencies,
                        ),
                    )
                }
                Divider(
                    modifier = Modifier.padding(start = 26.dp, top = 6.dp, end = 24.dp),
                    color = AppColors.lightGray,
                    thickness = 1.dp,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.lb_taxes),
                        style = AppTypography.fieldLabel,
                    )
                    // totalTaxes.amount goes straight to the formatter with no parseAmount step,
                    // unlike every other amount on this card.
                    Text(
                        text = AmountFormatter.formatWithCurrencyCode(
                            passenger.prices.totalTaxes.amount,
                            passenger.prices.totalTaxes.currencyCode,
                            currencies,
                        ),
                        modifier = Modifier.padding(top = 2.dp),
                        textAlign = TextAlign.End,
                        style = AppTypography.fareAmount,
                    )
                }
                Divider(
                    modifier = Modifier.padding(start = 26.dp, top = 6.dp, end = 24.dp),
                    color = AppColors.lightGray,
                    thickness = 1.dp,
                )
                // Each tax gets its own row after the taxes total, resolving names the same way
                // the surcharge rows do.
                for (price in passenger.prices.taxes) {
                    // Previews show the raw code instead of its display name.
                    val title = if (LocalInspectionMode.current) {
                        price.code ?: ""
                    } else {
                        getChargeName(context, price.code ?: "")
                    }
                    PassengerPriceItemContent(
                        title,
                        AmountFormatter.formatWithCurrencyCode(
                            parseAmount(price.amount),
                            price.currencyCode,
                            currencies,
                        ),
                    )
                }
                Divider(
                    modifier = Modifier.padding(start = 26.dp, top = 5.dp, end = 24.dp),
                    color = AppColors.lightGray,
                    thickness = 1.dp,
                )
            }
        }
        VerticalSpacer(height = 16.dp)
    }
}

/**
 * Draws one label and amount row in the breakdown, with the amount at the right and the title
 * taking the rest of the width.
 */
@Composable
private fun PassengerPriceItemContent(
    title: String,
    amount: String,
) {
    // ConstraintLayout lets the title be bounded by the amount's left edge, which a plain Row with
    // SpaceBetween would not enforce.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 24.dp)
    ) {
        val (titleRef, amountRef) = createRefs()
        // The amount is constrained first, to the parent's top and end, so the title below can
        // link to amountRef.start.
        Text(
            text = amount,
            modifier = Modifier
                .constrainAs(amountRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .padding(top = 2.dp),
            style = AppTypography.detailAmount,
        )
        Text(
            text = title,
            modifier = Modifier
                .constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(amountRef.start)
                    // fillToConstraints sets the title width to the exact gap between the parent
                    // start and the amount, so a long charge name wraps instead of running under
                    // the amount; the 12dp end padding keeps them apart.
                    width = Dimension.fillToConstraints
                }
                .padding(end = 12.dp),
            style = AppTypography.detailLabel,
        )
    }
}

/**
 * Builds the traveler line from the adult, child and infant counts, appending a localized label, "
 * x" and the count for each count above zero. A null travelers value gives an empty string.
 */
private fun getTravelersText(context: Context, travelers: SearchFlightData.Travelers?): String {
    if (travelers == null) {
        return ""
    }
    val builder = StringBuilder()
    if (travelers.adt > 0) {
        // For example, adt 2, chd 1 and inf 0 give the adult label with " x2", then ", ", the
        // child label and " x1", and no infant part.
        builder.append(context.getString(R.string.lb_adult) + " x" + travelers.adt)
    }
    if (travelers.chd > 0) {
        builder.append(", " + context.getString(R.string.lb_child) + " x" + travelers.chd)
    }
    if (travelers.inf > 0) {
        builder.append(", " + context.getString(R.string.lb_infant) + " x" + travelers.inf)
    }
    return builder.toString()
}
