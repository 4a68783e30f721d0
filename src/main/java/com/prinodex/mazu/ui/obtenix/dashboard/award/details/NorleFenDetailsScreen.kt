/*
 * Renders the award booking details page with Jetpack Compose, for both the confirm view and the
 * payment view. NorleFenDetailsScreen gets its view model from Koin using the fragment data and
 * the shared redeem-type view model, and collects its UI state. It keeps the agreement checked and
 * error flags in saveable state and builds one action handler that can write those flags and drive
 * the scroll position. It also launches collectors that send fare-condition events to navigation
 * and errors to the popup dialog. The stateless content composable then stacks the app bar, the
 * total price, the flight bounds and a price card per passenger; in payment mode it adds baggage
 * info, the redeem-type terms with a checkbox, and a pinned pay button.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import android.content.Context
import androidx.compose.foundation.ScrollState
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.common.toFlightInfoItemList
import com.prinodex.mazu.core.model.BookingType
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsViewType
import com.prinodex.mazu.core.model.local.obtenix.award.AwardFlightDetail
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPassenger
import com.prinodex.mazu.core.model.local.obtenix.award.bookingdetail.NorleFenDetailData
import app.ui.common.BaggageInfoView
import app.ui.common.CheckboxWithDescription
import app.ui.common.FlightInfoCard
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import app.ui.common.VerticalSpacer
import app.ui.common.rememberMazuPopupDialogState
import app.util.orZero
import app.core2.AmountFormatter
import app.core2.PassengerFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import localization.getChargeName
import app.chars.clickableSingle
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.dialog2.RedeemTypeViewModel
import app.norlefen.NorleFenDetailsState
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Builds the passenger heading text. The titled name is used only to test for emptiness: when it
 * is empty, only the localized passenger type is returned; otherwise last name, first name and
 * type go through formatNameWithType, not the titled string.
 */
private fun formatPassengerName(context: Context, passenger: AwardPassenger): String {
    val title = PassengerFormatter.formatTitledName(passenger.title, passenger.lastName, passenger.firstName)
    val type = context.getString(passenger.type.lokalise)
    return if (title.isEmpty()) type else PassengerFormatter.formatNameWithType(passenger.lastName, passenger.firstName, type)
}

/**
 * Stateless body of the page: every value and flag comes from the caller, and taps go out only
 * through onEvent (navigation) or onAction (page actions). The outer column fills the screen, so
 * the app bar stays at the top, the middle column scrolls, and the pay button sits below the
 * scrolling area.
 */
@Composable
private fun NorleFenDetailsContentScreen(
    bookingEntity: NorleFenDetailData,
    viewModelState: NorleFenDetailsState,
    pageType: NorleFenDetailsViewType,
    scrollState: ScrollState,
    isAgreeChecked: Boolean,
    showAgreeError: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (AwardDetailsEvent) -> Unit = { },
    onAction: (DetailsEvent) -> Unit = { }
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.White)
    ) {
        // The left icon appears only on the payment page. The right icon closes the flow on the
        // payment page and acts as back on every other page type, so outside payment it is the
        // only back control in the bar.
        MazuAppBar(
            title = stringResource(id = R.string.lb_award_booking_details_title),
            showLeftIcon = (pageType == NorleFenDetailsViewType.AWARD_PAYMENT_DETAIL),
            showRightIcon = true,
            leftIcon = { onEvent.invoke(AwardDetailsEvent.OnBackPressed) },
            rightIcon = {
                if(pageType == NorleFenDetailsViewType.AWARD_PAYMENT_DETAIL) {
                    onEvent.invoke(AwardDetailsEvent.OnClosePressed)
                } else {
                    onEvent.invoke(AwardDetailsEvent.OnBackPressed)
                }
            }
        )
        // weight(1f) gives this column whatever height the app bar and the optional pay button
        // leave, so only this part scrolls. The scroll state comes from the caller so the action
        // handler can move the same scroll position.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            // Fixed 24dp band in the separator colour above the total price.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(AppColors.SectionSeparator)
            )
            // The headline total uses the booking-level miles conversion, while each passenger
            // card below uses that passenger's own conversion.
            NorleFenDetailsTotalAmountContent(
                state = viewModelState,
                pageType = pageType,
                milesConversion = bookingEntity.milesConversion,
                currencies = bookingEntity.currencies
            )
            // A thinner 13dp separator band between the total and the flight information.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(13.dp)
                    .background(AppColors.SectionSeparator)
            )
            // Each inner list in bounds is one journey bound and gets its own from-to heading and
            // flight card.
            NorleFenDetailsFlightInfoContent(
                flightSegmentsGroups = bookingEntity.bounds,
                type = pageType
            )
            // Price summary for every passenger, with amounts formatted against the booking's
            // currency list.
            NorleFenDetailsPaymentInfo(
                passengers = bookingEntity.passengers,
                currencies = bookingEntity.currencies
            )
            // Baggage info and the terms section exist only on the payment page; the confirm view
            // ends after the price summary.
            if(pageType == NorleFenDetailsViewType.AWARD_PAYMENT_DETAIL) {
                BaggageInfoView(
                    viewModelState.infoDataList,
                    BookingType.AWARD_REDEMPTION,
                    Modifier.background(AppColors.Navy).padding(horizontal = 16.dp)
                ) { onAction.invoke(DetailsEvent.OnBaggageInfoClick) }
                // The terms and agreement checkbox depend on the redeem type; any type other than
                // JX or PARTNER renders no terms section at all.
                when(viewModelState.redeemType) {
                    RedeemType.JX -> NorleFenDetailsJXTermsAndCheckContent(
                        isAgreeChecked,
                        showAgreeError,
                        onAction = onAction
                    )
                    RedeemType.PARTNER -> NorleFenDetailsPartnerTermsAndCheckContent(
                        isAgreeChecked,
                        showAgreeError,
                        onAction = onAction
                    )
                    else -> Unit
                }
            }
        }
        // Placed after the scrolling column, so the pay button stays visible at the bottom however
        // far the content scrolls, and only on the payment page.
        if(pageType == NorleFenDetailsViewType.AWARD_PAYMENT_DETAIL) {
            NorleFenDetailsPaymentContent(onAction = onAction)
        }
    }
}

/**
 * Screen entry point that wires the view model, saved UI flags and event streams, then hands
 * everything to the stateless content composable inside the app scaffold.
 */
@Composable
fun NorleFenDetailsScreen(
    fragData: NorleFenDetailsFragData,
    sharedNorleFenViewModel: RedeemTypeViewModel,
    onNavigate: (AwardDetailsEvent) -> Unit = {},
) {
    // Koin passes fragData and the shared redeem-type view model as constructor parameters, in
    // that order.
    val viewModel: NorleFenDetailsViewModel = koinViewModel(
        parameters = { parametersOf(fragData, sharedNorleFenViewModel) }
    )
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // recomposes on each new state.
    val viewModelState by viewModel.uiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // rememberSaveable keeps both flags across configuration changes. The MutableState objects
    // themselves are kept, not only delegated values, because the action handler must write them.
    val agreeCheckedState = rememberSaveable { mutableStateOf(false) }
    val agreeErrorState = rememberSaveable { mutableStateOf(false) }
    val isAgreeChecked by agreeCheckedState
    val showAgreeError by agreeErrorState
    val popupDialogState = rememberMazuPopupDialogState()
    // Keyed on the view model, so the handler is built once per view model instance instead of on
    // every recomposition, and it holds the same scope, flag states and scroll state the UI reads.
    val actionHandler = remember(viewModel) {
        AwardDetailsActionHandler(coroutineScope, onNavigate, fragData, viewModel, agreeCheckedState, agreeErrorState, scrollState)
    }

    // LaunchedEffect(Unit) starts once for the lifetime of this composition. collectLatest cancels
    // the handling of an earlier fare-condition event when a newer one arrives, and each event is
    // wrapped with onNavigate.
    LaunchedEffect(Unit) {
        viewModel.fareConditionEventsFlow.collectLatest { ResultCollectorCoroutine(onNavigate).invokeWith(it) }
    }
    // Errors from the view model are routed to the popup dialog state, which the scaffold below
    // also receives, so the dialog is shown there.
    LaunchedEffect(Unit) {
        viewModel.errorStream.collectLatest { ErrorForwardingCoroutine(popupDialogState).invokeWith(it) }
    }

    // The scaffold gets the loading flag from the current UI state together with the dialog state.
    MazuScaffold(popupDialogState, viewModelState.isLoading) {
        NorleFenDetailsContentScreen(
            bookingEntity = fragData.bookingDetail,
            viewModelState = viewModelState,
            pageType = fragData.type,
            scrollState = scrollState,
            isAgreeChecked = isAgreeChecked,
            showAgreeError = showAgreeError,
            onEvent = onNavigate,
            // The handler toggles the agreement (clearing its error), lets payment through only
            // while the box is ticked (otherwise it raises the error and scrolls to the box), and
            // turns the other taps into navigation or the fare-conditions load.
            onAction = actionHandler::onAction
        )
    }
}

/**
 * Price summary section: a title followed by one card per passenger, in list order. An empty list
 * shows only the title.
 */
@Composable
private fun NorleFenDetailsPaymentInfo(
    passengers: List<AwardPassenger>,
    currencies: List<Meta.Currency>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.lb_award_price_summary_title),
            style = AppTypography.Title
        )
        VerticalSpacer(height = 8.dp)
        // The zero-based index is passed on and turned into a one-based number inside the card.
        passengers.forEachIndexed { index, item ->
            NorleFenDetailsPaymentInfoContent(
                index = index,
                passenger = item,
                currencies = currencies,
            )
        }
    }
}

/**
 * Flight information section: a title followed by one block per bound. An empty list leaves only
 * the title.
 */
@Composable
private fun NorleFenDetailsFlightInfoContent(
    flightSegmentsGroups: List<List<AwardFlightDetail>>,
    type: NorleFenDetailsViewType,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(vertical = 24.dp)
    ) {
        Text(
            text = stringResource(id = R.string.lb_flight_information),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTypography.Title
        )
        // The page type is passed to every bound so the flight items can be built for this view.
        flightSegmentsGroups.forEach {
            BoundsInfoContent(it, type)
        }
    }
}

/**
 * Terms block for JX redemptions: five underlined links and the agreement checkbox. Each link
 * sends its own DetailsEvent through onAction, using clickableSingle without a ripple.
 */
@Composable
private fun NorleFenDetailsJXTermsAndCheckContent(isChecked: Boolean, showError: Boolean, onAction: (DetailsEvent) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.background(AppColors.Navy).padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.lb_notes_reward_ticket_redeem),
            modifier = Modifier
                .padding(top = 2.dp)
                .clickableSingle(rippleEnabled = false) { onAction.invoke(DetailsEvent.OnTicketRedeemClick) },
            textDecoration = TextDecoration.Underline,
            style = AppTypography.Link
        )
        Text(
            text = stringResource(id = R.string.lb_full_fare_rules_and_conditions),
            modifier = Modifier
                .padding(top = 2.dp)
                .clickableSingle(rippleEnabled = false) { onAction.invoke(DetailsEvent.OnMelroRexRulesClick) },
            textDecoration = TextDecoration.Underline,
            style = AppTypography.Link
        )
        Text(
            text = stringResource(id = R.string.lb_conditions_of_carriages),
            modifier = Modifier
                .padding(top = 2.dp)
                .clickableSingle(rippleEnabled = false) { onAction.invoke(DetailsEvent.OnConditionsOfCarriageClick) },
            textDecoration = TextDecoration.Underline,
            style = AppTypography.Link
        )
        Text(
            text = stringResource(id = R.string.lb_refund_policy),
            modifier = Modifier
                .padding(top = 2.dp)
                .clickableSingle(rippleEnabled = false) { onAction.invoke(DetailsEvent.OnJXRefundPolicyClick) },
            textDecoration = TextDecoration.Underline,
            style = AppTypography.Link
        )
        Text(
            text = stringResource(id = R.string.lb_restrictions_and_prohibited_items),
            modifier = Modifier
                .padding(top = 2.dp)
                .clickableSingle(rippleEnabled = false) { onAction.invoke(DetailsEvent.OnRestrictionsAndProhibitedItemsClick) },
            textDecoration = TextDecoration.Underline,
            style = AppTypography.Link
        )
        // The checkbox only shows the checked and error values given to it; a tap sends
        // OnCheckedClick, and the caller's handler flips the saved flag that comes back here as
        // isChecked.
        CheckboxWithDescription(
            stringResource(id = R.string.lb_agree_with_content_purchased_product),
            isChecked,
            showError,
            Modifier.padding(top = 14.dp, bottom = 26.dp)
        ) { onAction.invoke(DetailsEvent.OnCheckedClick) }
    }
}

/**
 * Terms block for partner redemptions. Compared with the JX block it adds the partnership link,
 * drops conditions of carriage and restricted items, and sends the partner refund policy event in
 * place of the JX one.
 */
@Composable
private fun NorleFenDetailsPartnerTermsAndCheckContent(isChecked: Boolean, showError: Boolean, onAction: (DetailsEvent) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.background(AppColors.Navy).padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.lb_notes_reward_ticket_redeem),
            modifier = Modifier
                .padding(top = 2.dp)
                .clickableSingle(rippleEnabled = false) { onAction.invoke(DetailsEvent.OnTicketRedeemClick) },
            textDecoration = TextDecoration.Underline,
            style = AppTypography.Link
        )
        Text(
            text = stringResource(id = R.string.lb_award_partner_partnership),
            modifier = Modifier
                .padding(top = 2.dp)
                .clickableSingle(rippleEnabled = false) { onAction.invoke(DetailsEvent.OnPartnershipClick) },
            textDecoration = TextDecoration.Underline,
            style = AppTypography.Link
        )
        Text(
            text = stringResource(id = R.string.lb_full_fare_rules_and_conditions),
            modifier = Modifier
                .padding(top = 2.dp)
                .clickableSingle(rippleEnabled = false) { onAction.invoke(DetailsEvent.OnMelroRexRulesClick) },
            textDecoration = TextDecoration.Underline,
            style = AppTypography.Link
        )
        Text(
            text = stringResource(id = R.string.lb_refund_policy),
            modifier = Modifier
                .padding(top = 2.dp)
                .clickableSingle(rippleEnabled = false) { onAction.invoke(DetailsEvent.OnPartnerRefundPolicyClick) },
            textDecoration = TextDecoration.Underline,
            style = AppTypography.Link
        )
        // Same agreement checkbox and event as the JX block, so the payment gate in the handler
        // treats both redeem types alike.
        CheckboxWithDescription(
            stringResource(id = R.string.lb_agree_with_content_purchased_product),
            isChecked,
            showError,
            Modifier.padding(top = 14.dp, bottom = 26.dp)
        ) { onAction.invoke(DetailsEvent.OnCheckedClick) }
    }
}

/**
 * Pay button on an ivory strip; a tap only sends OnPaymentClicked, and whether payment proceeds is
 * decided by the action handler.
 */
@Composable
private fun NorleFenDetailsPaymentContent(modifier: Modifier = Modifier, onAction: (DetailsEvent) -> Unit) {
    Box(modifier = modifier.background(AppColors.Ivory)) {
        MazuButton(
            stringResource(id = R.string.btn_agree_and_payment),
            Modifier
                .padding(horizontal = 36.dp)
                .padding(top = 20.dp, bottom = 16.dp)
        ) { onAction.invoke(DetailsEvent.OnPaymentClicked) }
    }
}

/**
 * Heading and flight card for one bound. The bound must not be empty: first() and last() throw on
 * an empty list. For segments A to B and B to C, the heading uses A's departure city and C's
 * arrival city.
 */
@Composable
private fun BoundsInfoContent(
    bounds: List<AwardFlightDetail>,
    type: NorleFenDetailsViewType,
    modifier: Modifier = Modifier) {
    val and = bounds.first().depAirport.cityName
    val cityName = bounds.last().arrAirport.cityName
    Column(
        modifier = modifier.padding(horizontal = 16.dp)
    ) {
        // cp_from_to is given the departure city first and the arrival city second.
        Text(
            text = stringResource(R.string.cp_from_to, and, cityName),
            modifier = Modifier.padding(top = 8.dp),
            style = AppTypography.Body,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Converts the segments to flight card items for the current page type.
        FlightInfoCard(bounds.toFlightInfoItemList(type))
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Total price header: converted miles on the top line, then the remaining cash amount with its
 * currency code, then the passenger count, sectors and intro text, depending on the page type.
 */
@Composable
private fun NorleFenDetailsTotalAmountContent(
    state: NorleFenDetailsState,
    pageType: NorleFenDetailsViewType,
    milesConversion: NorleFenDetailData.MilesConversion,
    currencies: List<Meta.Currency>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = R.string.lb_total_price),
                modifier = Modifier.padding(top = 8.dp),
                style = AppTypography.Headline
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom
            ) {
                // The converted miles pass through orZero before integer formatting, so a missing
                // value still produces a number in the headline.
                Text(
                    text = AmountFormatter.formatInt(milesConversion.convertedMiles.orZero()),
                    style = AppTypography.Headline
                )
                Text(
                    text = stringResource(R.string.lb_miles),
                    modifier = Modifier.padding(start = 3.dp, bottom = 3.dp),
                    style = AppTypography.HeadlineUnit
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 1.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The currency code is printed before the formatted amount, giving a line of the form
            // "+ code amount". Both values come from the same remaining non-converted entry, and
            // currencies is passed so the formatter can look up the currency.
            Text(
                text = "+ ${milesConversion.remainingNonConverted.currencyCode}",
                style = AppTypography.HeadlineUnit
            )
            Text(
                text = AmountFormatter.formatAmount(
                    milesConversion.remainingNonConverted.amount.orZero(),
                    milesConversion.remainingNonConverted.currencyCode,
                    currencies
                ),
                modifier = Modifier.padding(start = 6.dp),
                style = AppTypography.Headline
            )
        }
        // The payment page uses no top padding here and the other pages use 1.6dp; SpaceBetween
        // pushes the sectors text to the right edge when it is shown.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (pageType == NorleFenDetailsViewType.AWARD_PAYMENT_DETAIL) 0.dp else 1.6.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = state.passengerCount, style = AppTypography.Hint)
            // Sectors appear only on the payment page, while the passenger count is always shown.
            if (pageType == NorleFenDetailsViewType.AWARD_PAYMENT_DETAIL) {
                Text(text = state.sectors, style = AppTypography.Note)
            }
        }
        // The intro under the total appears only on the confirm page, so a page type that is
        // neither confirm nor payment shows neither the sectors nor the intro.
        if (pageType == NorleFenDetailsViewType.AWARD_CONFIRM_DETAIL) {
            Text(
                text = stringResource(R.string.lb_award_total_fare_intro),
                modifier = Modifier.padding(top = 7.dp, bottom = 18.dp),
                style = AppTypography.Description
            )
        }
    }
}

/**
 * One passenger's card: a heading, date of birth and programme id, a centred subtotal, then rows
 * for miles and taxes, surcharges, the tax total and the individual taxes. Every amount is
 * formatted against the shared currency list.
 */
@Composable
private fun NorleFenDetailsPaymentInfoContent(index: Int, passenger: AwardPassenger, currencies: List<Meta.Currency>, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        // index + 1 numbers passengers from one, so the first passenger (index 0) is shown as
        // passenger 1.
        Text(text = stringResource(R.string.cp_passenger_index_and_name, index + 1, formatPassengerName(context, passenger)), style = AppTypography.Subtitle)

        Card(
            modifier = Modifier.padding(top = 16.dp),
            shape = RoundedCornerShape(4.dp),
            backgroundColor = AppColors.Ivory
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 41.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.Divider)
                        .padding(horizontal = 24.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(stringResource(R.string.lb_date_of_birth), style = AppTypography.Label)
                        Text(text = PassengerFormatter.formatBirthDay(passenger.birthday), style = AppTypography.Value)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The programme label always comes from the JX frequent flyer type,
                        // whatever the passenger's own membership is.
                        Text(stringResource(FrequentFlyerType.JX.programName), style = AppTypography.ProgramLabel)
                        // An empty id is shown as "-" so the row never looks blank.
                        Text(passenger.obtenixId.ifEmpty { "-" }, style = AppTypography.ProgramValue)
                    }
                }
                Text(
                    text = stringResource(R.string.lb_subtotal_each_person),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 17.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.SubtotalLabel
                )
                Text(
                    text = stringResource(R.string.cp_miles, AmountFormatter.formatInt(passenger.milesConversion.convertedMiles.orZero())),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.SubtotalValue
                )
                // Safe calls cover a missing remaining entry: the amount then goes through orZero
                // and the currency code becomes an empty string before formatting.
                val remainingAmount = passenger.milesConversion.remainingNonConverted?.amount.orZero()
                val remainingCurrencyCode = passenger.milesConversion.remainingNonConverted?.currencyCode
                Text(
                    text = "+ " + AmountFormatter.formatAmount(remainingAmount, remainingCurrencyCode ?: "", currencies),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.SubtotalValue
                )
                // Miles are pinned to the left edge and the total taxes to the right edge, both
                // aligned to the top of this row.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = 21.dp)
                ) {
                    val (milesRef, taxesRef) = createRefs()
                    Text(
                        text = stringResource(R.string.cp_miles, AmountFormatter.formatInt(passenger.milesConversion.convertedMiles.orZero())),
                        modifier = Modifier.constrainAs(milesRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        },
                        style = AppTypography.Caption
                    )
                    // The same total taxes value appears again in the taxes row further down.
                    Text(
                        text = AmountFormatter.formatAmount(
                            passenger.prices.totalTaxes.amount,
                            passenger.prices.totalTaxes.currencyCode,
                            currencies
                        ),
                        modifier = Modifier.constrainAs(taxesRef) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        },
                        style = AppTypography.CaptionBold
                    )
                }
                Divider(
                    modifier = Modifier.padding(start = 26.dp, top = 7.dp, end = 24.dp),
                    color = AppColors.Divider,
                    thickness = 1.dp
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 7.dp)
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The award fare row repeats the passenger's converted miles with a label.
                    Text(stringResource(R.string.lb_award_fare), style = AppTypography.Caption)
                    Text(
                        text = stringResource(R.string.cp_miles, AmountFormatter.formatInt(passenger.milesConversion.convertedMiles.orZero())),
                        textAlign = TextAlign.End,
                        style = AppTypography.CaptionBold
                    )
                }
                // One row per surcharge, in list order. An empty list adds no rows, leaving just
                // the two surrounding dividers.
                passenger.prices.surcharges.forEach { price ->
                    // Preview has no localization lookup, so the raw code is shown there
                    val title = if (LocalInspectionMode.current) {
                        price.code.orEmpty()
                    } else {
                        getChargeName(context, price.code.orEmpty())
                    }
                    PassengerPriceItemContent(
                        title,
                        AmountFormatter.formatAmount(price.amount.orZero(), price.currencyCode, currencies)
                    )
                }
                Divider(
                    modifier = Modifier.padding(start = 26.dp, top = 5.dp, end = 24.dp),
                    color = AppColors.Divider,
                    thickness = 1.dp
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 7.dp)
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Taxes total row, in the stronger value style, placed between the surcharges
                    // and the individual taxes.
                    Text(stringResource(R.string.lb_taxes), style = AppTypography.Label)
                    Text(
                        text = AmountFormatter.formatAmount(
                            passenger.prices.totalTaxes.amount,
                            passenger.prices.totalTaxes.currencyCode,
                            currencies
                        ),
                        textAlign = TextAlign.End,
                        style = AppTypography.ValueBold
                    )
                }
                Divider(
                    modifier = Modifier.padding(start = 26.dp, top = 5.dp, end = 24.dp),
                    color = AppColors.Divider,
                    thickness = 1.dp
                )
                // Individual taxes follow the same pattern as surcharges: in preview the raw code
                // is shown, otherwise the localized charge name, with a missing amount passed
                // through orZero.
                passenger.prices.taxes.forEach { tax ->
                    val title = if (LocalInspectionMode.current) {
                        tax.code.orEmpty()
                    } else {
                        getChargeName(context, tax.code.orEmpty())
                    }
                    PassengerPriceItemContent(
                        title,
                        AmountFormatter.formatAmount(tax.amount.orZero(), tax.currencyCode, currencies)
                    )
                }
                Divider(
                    modifier = Modifier.padding(start = 26.dp, top = 5.dp, end = 24.dp),
                    color = AppColors.Divider,
                    thickness = 1.dp
                )
            }
        }
        VerticalSpacer(height = 16.dp)
    }
}

/**
 * A single breakdown row with the title on the left and the formatted amount on the right.
 */
@Composable
private fun PassengerPriceItemContent(title: String, content: String) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 13.dp)
            .padding(horizontal = 24.dp)
    ) {
        val (titleRef, contentRef) = createRefs()
        // The amount is laid out first and anchored to the end, so the title can be constrained
        // against it.
        Text(
            text = content,
            modifier = Modifier.constrainAs(contentRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            style = AppTypography.CaptionBold
        )
        // The title spans from the parent's start to the amount's start with fillToConstraints, so
        // a long charge name wraps inside that space rather than running under the amount. The end
        // padding keeps 12dp between them.
        Text(
            text = title,
            modifier = Modifier
                .constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(contentRef.start)
                    width = Dimension.fillToConstraints
                }
                .padding(end = 12.dp),
            style = AppTypography.Caption
        )
    }
}
