/*
 * Renders a confirmation screen that lists flight segments as cards and, when the state allows it,
 * a total-price bar with details and next-step buttons. AwardConfirmFlightScreen ties the view
 * model to the UI through three flows: eventFlow is turned into CalendarDayItem callbacks,
 * popupFlow drives error dialogs through a shared popup state, and stateFlow feeds the loading
 * flag and the content. AwardConfirmFlightScreenContent holds no view model and reports clicks
 * upward as ConfirmFlightAction values. The screen either answers those itself through onEvent or
 * passes them to the view model. ConfirmFlightCard draws one segment from a
 * ConfirmFlightCardUiData.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.obtenix.award.confirmflight.ConfirmFlightCardUiData
import app.ui.common.CompoundDrawableText
import app.ui.common.FlightDurationText
import app.ui.common.HorizontalSpacer
import app.ui.common.MazuScaffold
import app.ui.common.MazuAppBar
import app.ui.common.PopupDialogData
import app.ui.common.VerticalSpacer
import app.ui.common.rememberMazuPopupDialogState
import dashboard.award.AwardTotalPriceBottomView
import dashboard.award.ClickEvent
import app.core2.AmountFormatter
import kotlinx.coroutines.flow.collectLatest
import awardconfirm.AwardConfirmErrorType
import award.confirm.AwardConfirmFlightState
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Every navigation or exit is reported through onEvent, which does nothing by default, so a caller
 * that omits it gets a screen whose back, close and error actions have no effect.
 */
@Composable
fun AwardConfirmFlightScreen(
    viewModel: AwardConfirmFlightViewModel,
    onEvent: (CalendarDayItem) -> Unit = {},
) {
    // Captured here because the popup text is built inside a coroutine effect, where the
    // composable stringResource cannot be called, so context.getString is used instead.
    val context = LocalContext.current
    // The same state is handed to MazuScaffold as dialogState and is shown from the error effect
    // below, which is how a popup raised in a coroutine reaches the layout.
    val popupState = rememberMazuPopupDialogState()

    // Keyed on Unit, so collection starts once when the screen enters composition, survives
    // recomposition, and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is AwardConfirmFlightEvent.NavigateToPaxInfo -> onEvent(CalendarDayItem.ShowResult(event.data))
                is AwardConfirmFlightEvent.NavigateToFirstClassReservation -> onEvent(CalendarDayItem.ShowError(event.data))
            }
        }
    }

    // Collected only while the lifecycle is at least started, so a popup value emitted in the
    // background is picked up, and the effect below runs, once the screen is visible again.
    val errorState = viewModel.popupFlow.collectAsStateWithLifecycle()
    // This is keyed on the popupFlow value, so show() runs once each time that value changes to a
    // non-null value. A null value means no popup.
    LaunchedEffect(errorState.value) {
    // run makes the popup value the receiver, so errorType and errorModel below are read from it;
    // error types other than the two handled ones show nothing.
    errorState.value?.run {
        when (this.errorType) {
            AwardConfirmErrorType.GET_AIR_OFFER_DETAIL_ERROR -> {
                // A null errorModel shows no dialog at all, even though the error type matched.
                errorModel?.let { error ->
                    val isError01002 = error.jxErrorCode == "01002"
                    popupState.show(
                        data = PopupDialogData(error = ErrorMessage.newInstance(error)),
                        primaryAction = {
                            when {
                                // The Obtenix check comes first, so a Obtenix error with code
                                // 01002 triggers a retry rather than going back to search.
                                viewModel.isObtenixError(error) -> onEvent(CalendarDayItem.RetryFlight)
                                isError01002 -> onEvent(CalendarDayItem.BackToSearch)
                                else -> onEvent(CalendarDayItem.Dismiss)
                            }
                        },
                    )
                }
            }

            // Unlike the branch above, this one also changes the dialog: code 02117 swaps the
            // confirm button label for the back-to-search string, and other codes pass null.
            AwardConfirmErrorType.CREATE_AWARD_CART_ERROR -> {
                errorModel?.let { error ->
                    val isError02117 = error.jxErrorCode == "02117"
                    popupState.show(
                        data = PopupDialogData(
                            error = ErrorMessage.newInstance(error),
                            confirmButtonText = if (isError02117) context.getString(R.string.alert_back_to_search) else null,
                        ),
                        primaryAction = {
                            when {
                                // Same order as above: a Obtenix error takes the retry branch even
                                // when its code is 02117.
                                viewModel.isObtenixError(error) -> onEvent(CalendarDayItem.RetryFlight)
                                isError02117 -> onEvent(CalendarDayItem.BackToSearch)
                                else -> onEvent(CalendarDayItem.Dismiss)
                            }
                        },
                    )
                }
            }

            else -> {}
        }
    }
    }

    // One state object supplies both the scaffold's loading flag and everything the content draws.
    val screenState = viewModel.stateFlow.collectAsStateWithLifecycle()
    MazuScaffold(
        dialogState = popupState,
        isLoading = screenState.value.isLoading,
        content = {
            AwardConfirmFlightScreenContent(
                state = screenState.value,
                onEvent = { event ->
                    when (event) {
                        // The singleton actions are matched by equality with INSTANCE and
                        // OnDetailClick by type. Back maps to Dismiss while the close icon maps to
                        // Close, so the caller can tell the two exits apart.
                        ConfirmFlightAction.OnBackPressed.INSTANCE -> {
                            onEvent(CalendarDayItem.Dismiss)
                        }
                        is ConfirmFlightAction.OnDetailClick -> {
                            // When the view model returns null, a details click does nothing.
                            viewModel.getNorleFenDetailsFragData()?.let {
                                onEvent(CalendarDayItem.ShowDetails(it))
                            }
                        }
                        ConfirmFlightAction.OnSubmitClick.INSTANCE -> {
                            // Submit is not forwarded to onEvent; any navigation that follows it
                            // reaches the caller only when the view model emits on eventFlow,
                            // which the collector above maps to a CalendarDayItem.
                            viewModel.navigateToNextStep()
                        }
                        ConfirmFlightAction.OnCloseClick.INSTANCE -> {
                            onEvent(CalendarDayItem.Close)
                        }
                        else -> {}
                    }
                },
            )
        },
    )
}

/**
 * Takes only state and a callback, and both have defaults, so it can be composed without a view
 * model.
 */
@Composable
private fun AwardConfirmFlightScreenContent(
    state: AwardConfirmFlightState = AwardConfirmFlightState(),
    onEvent: (ConfirmFlightAction) -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxSize().background(AppColors.surface)) {
        // A null appBarTitle shows as an empty title. remember(onEvent) keeps each icon lambda the
        // same instance until onEvent itself changes.
        MazuAppBar(
            title = state.appBarTitle ?: "",
            showLeftIcon = true,
            showRightIcon = true,
            leftIcon = remember(onEvent) { { onEvent(ConfirmFlightAction.OnBackPressed.INSTANCE) } },
            rightIcon = remember(onEvent) { { onEvent(ConfirmFlightAction.OnCloseClick.INSTANCE) } },
        )
        // weight(1f) gives the list the height left over after the app bar and the optional price
        // bar, which keeps the price bar pinned at the bottom.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Keying by uuid lets item state follow a card when the list changes; LazyColumn
            // requires keys to be unique, so two cards sharing a uuid would fail at layout.
            items(
                state.confirmFlights,
                key = { it.uuid },
            ) {
                ConfirmFlightCard(data = it)
            }
            item { }
        }
        val isShowPriceView = state.isShowPriceView
        // When the flag is false the bar is absent, and the details and submit actions cannot be
        // triggered from this content.
        if (isShowPriceView) {
            // The miles figure is the main amount, and the remaining price is shown beside it with
            // the currency code as its label.
            AwardTotalPriceBottomView(
                modifier = Modifier,
                amount = state.convertedMiles,
                additionalAmount = state.remainPrice,
                additionalAmountLabel = state.currencyCode,
                buttonText = stringResource(R.string.btn_next_step_passenger_info),
                detailsText = stringResource(R.string.lb_award_details),
                onEvent = remember(onEvent) {
                    { event ->
                        when (event) {
                            // Bottom-view clicks are translated into ConfirmFlightAction, so they
                            // reach the same handler as the app-bar icons; other ClickEvent values
                            // are dropped.
                            ClickEvent.OnDetailsClick.INSTANCE -> {
                                onEvent(ConfirmFlightAction.OnDetailClick.INSTANCE)
                            }

                            ClickEvent.OnSubmitClick.INSTANCE -> {
                                onEvent(ConfirmFlightAction.OnSubmitClick.INSTANCE)
                            }

                            else -> {}
                        }
                    }
                },
            )
        }
    }
}

@Composable
private fun ConfirmFlightCard(data: ConfirmFlightCardUiData) {
    Column(modifier = Modifier.fillMaxWidth()) {
        VerticalSpacer(height = 28.dp)
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.cp_from_to, data.depCity, data.arrCity),
            style = AppTypography.routeStyle,
        )
        // The note fills the mixed-cabin template with the two cabin names taken from the resource
        // id pair.
        if (data.isMixedCabin) {
            VerticalSpacer(height = 10.dp)
            CompoundDrawableText(
                modifier = Modifier.padding(horizontal = 12.dp),
                startIcon = R.drawable.icon_28_px_info,
                startMargin = 8.dp,
                content = {
                    Text(
                        text = stringResource(
                            R.string.cp_booking_confirm_flight_mixed_cabin_note,
                            stringResource(data.mixedCabinNameResIdPair.first),
                            stringResource(data.mixedCabinNameResIdPair.second),
                        ),
                        style = AppTypography.noteStyle,
                    )
                },
            )
        }
        VerticalSpacer(height = 12.dp)
        Card(
            modifier = Modifier.padding(horizontal = 16.dp),
            shape = RoundedCornerShape(6.dp),
            backgroundColor = AppColors.cardBackground,
            elevation = 0.dp,
        ) {
            // IntrinsicSize.Max makes the column measure its children's intrinsic heights, so the
            // route rows inside can size to their tallest child.
            Column(modifier = Modifier.height(IntrinsicSize.Max)) {
                Box(
                    modifier = Modifier
                        .background(colorResource(data.cabinColor))
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(bottom = 2.dp),
                ) {
                    // For example, a mixed-cabin segment shows the cabin name followed by the
                    // mixed-cabin suffix, while a single-cabin segment shows the cabin name alone.
                    val cabinText = stringResource(data.cabinName) + if (data.isMixedCabin) {
                        stringResource(R.string.lb_award_confirm_flight_mixed_cabin)
                    } else {
                        ""
                    }
                    Text(text = cabinText, style = AppTypography.labelStyle)
                }
                Row(modifier = Modifier.fillMaxWidth().padding(top = 18.dp).padding(horizontal = 8.dp)) {
                    // The weighted flight number takes the free width, which pushes the duration
                    // to the right edge.
                    Text(text = data.flightNo, modifier = Modifier.weight(1f), style = AppTypography.flightNoStyle)
                    FlightDurationText(data.duration, AppTypography.durationStyle)
                }
                VerticalSpacer(height = 4.dp)
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    Text(text = data.depDate, style = AppTypography.dateStyle)
                    HorizontalSpacer(weight = 1f)
                    Text(text = data.arrDate, textAlign = TextAlign.End, style = AppTypography.dateStyle)
                }
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    Text(text = data.depTime, style = AppTypography.timeStyle)
                    HorizontalSpacer(weight = 1f)
                    Text(text = data.arrTime, style = AppTypography.timeStyle)
                }
                // The row is as tall as its tallest child, so the weighted route box can centre
                // its divider against the airport codes on either side.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Max).padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = data.depAirportCode, style = AppTypography.airportStyle)
                    HorizontalSpacer(width = 16.dp)
                    // Route line with the transit airport badges drawn on top of it
                    Box(modifier = Modifier.weight(1f)) {
                        Divider(
                            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                            color = AppColors.surface,
                            thickness = 1.dp,
                        )
                        // The badge's cardBackground hides the part of the divider behind the
                        // transit code, so the line looks broken around the code.
                        if (data.isOneTrans) {
                            Box(
                                modifier = Modifier
                                    .background(AppColors.cardBackground)
                                    .align(Alignment.Center)
                                    .padding(6.dp),
                            ) {
                                Text(text = data.oneTransAirportCode, style = AppTypography.transitStyle)
                            }
                        }
                        // Three equal weighted spacers place the two badges at about one third and
                        // two thirds along the line. The flags are checked separately, so if both
                        // are true, both badge layouts are drawn.
                        if (data.isTwiceTrans) {
                            Row(modifier = Modifier.fillMaxWidth()) {
                                HorizontalSpacer(weight = 1f)
                                Box(modifier = Modifier.background(AppColors.cardBackground).padding(6.dp)) {
                                    Text(text = data.twiceTransAirportCodePair.first, style = AppTypography.transitStyle)
                                }
                                HorizontalSpacer(weight = 1f)
                                Box(modifier = Modifier.background(AppColors.cardBackground).padding(6.dp)) {
                                    Text(text = data.twiceTransAirportCodePair.second, style = AppTypography.transitStyle)
                                }
                                HorizontalSpacer(weight = 1f)
                            }
                        }
                    }
                    HorizontalSpacer(width = 16.dp)
                    Text(text = data.arrAirportCode, style = AppTypography.airportStyle)
                }
                // The emission line is left out when the total is flagged invalid; otherwise the
                // sum is formatted with AmountFormatter.formatInt before being put into the
                // template.
                if (!data.hasInvalidCarbonEmission) {
                    Text(
                        text = stringResource(R.string.cp_carbon_emissions, AmountFormatter.formatInt(data.sumOfCarbonEmission)),
                        modifier = Modifier.padding(horizontal = 8.dp).padding(top = 6.dp, bottom = 2.dp),
                        style = AppTypography.carbonStyle,
                    )
                }
                VerticalSpacer(height = 8.dp)
            }
        }
    }
}
