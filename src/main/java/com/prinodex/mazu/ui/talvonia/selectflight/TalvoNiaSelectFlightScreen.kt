/*
 * Shows the flights of a trip grouped by route and lets the user choose one whose availability is
 * then checked. The screen takes two view models scoped to the hosting activity and passes them as
 * parameters to its own view model. It renders that view model's state through the scaffold and
 * hands selections to checkAvailability. Non-null navigation events go to the caller, and emitted
 * errors open the scaffold's popup dialog.
 */
package com.prinodex.mazu.ui.talvonia.selectflight

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaSelectFlightData
import app.ui.common.CabinLabelFlightCard
import app.ui.common.MazuAppBar
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import app.ui.common.VerticalSpacer
import kotlinx.coroutines.flow.collectLatest
import app.chars.clickableSingle
import app.chars.testTag
import apierror.MyTripViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.obtenix.auth.ObtenixSessionViewModel
import app.theme.AppColors
import app.theme.AppTypography
import app.talvonia.TalvoNiaSelectFlightViewModel
import app.util.orZero

@Composable
fun TalvoNiaSelectFlightScreen(
    navigateEvent: (SelectFlightNavEvent) -> Unit
) {
    val context = LocalContext.current
    // The context must be a ComponentActivity, because the cast throws a ClassCastException for
    // any other context type.
    val activity = context as ComponentActivity
    // Passing the activity as the store owner means these two view models are shared by every
    // screen in that activity rather than recreated for this one.
    val myTripVm = koinViewModel<MyTripViewModel>(viewModelStoreOwner = activity)
    val obtenixVm = koinViewModel<ObtenixSessionViewModel>(viewModelStoreOwner = activity)
    // This view model uses the default store owner, so it is scoped to this screen, and it
    // receives the two activity-scoped instances through Koin parameters.
    val vm = koinViewModel<TalvoNiaSelectFlightViewModel>(
        parameters = { parametersOf(myTripVm, obtenixVm) }
    )
    // isLoading drives the scaffold's loading state, and flightData supplies the list rendered
    // below.
    val loginState by vm.uiState.collectAsStateWithLifecycle()
    val popupState = rememberMazuPopupDialogState()

    // The Unit key starts this collector once when the screen enters composition and cancels it
    // when the screen leaves. A null event is ignored, and any other event triggers navigation
    // with the selected flight.
    LaunchedEffect(Unit) {
        vm.events.collectLatest { resp ->
            if (resp != null) {
                navigateEvent(SelectFlightNavEvent.OnFlightSelected(resp))
            }
        }
    }

    LaunchedEffect(Unit) {
        // Each emitted error is wrapped in PopupDialogData and shown through the same dialog state
        // that the scaffold receives.
        vm.errorStream.collectLatest {
            popupState.show(PopupDialogData(error = it))
        }
    }
    MazuScaffold(
        dialogState = popupState,
        isLoading = loginState.isLoading
    ) {
        TalvoNiaSelectFlightContent(
            list = loginState.flightData ?: emptyList(),
            navigateEvent = navigateEvent,
            onSelect = { flightId -> vm.checkAvailability(flightId) }
        )
    }
}

/**
 * Stateless layout: every user action leaves through the two callbacks, so the view model is never
 * touched from here.
 */
@Composable
private fun TalvoNiaSelectFlightContent(
    list: List<TalvoNiaSelectFlightData>,
    navigateEvent: (SelectFlightNavEvent) -> Unit,
    onSelect: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background)
    ) {
        MazuAppBar(
            title = stringResource(R.string.lb_upgrade_award_title),
            showLeftIcon = true,
            leftIcon = {
                navigateEvent(SelectFlightNavEvent.OnBackPressed)
            }
        )
        Text(
            modifier = Modifier.padding(top = 28.dp).padding(horizontal = 16.dp),
            text = stringResource(R.string.lb_upgrade_award_trip_title),
            style = AppTypography.titleMedium,
        )
        // weight(1f) gives this column all the height left below the app bar and title.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(16.dp)
        ) {
            list.forEach {
                // The route heading fills the two format arguments of cp_from_to with the
                // departure and arrival airport codes.
                Text(
                    text = String.format(
                        stringResource(R.string.cp_from_to),
                        it.depAirportCode,
                        it.arrAirportCode
                    ),
                    style = AppTypography.titleMedium
                )
                VerticalSpacer(height = 24.dp)

                // A route with a null flightDataList still shows its heading but has no cards.
                it.flightDataList?.forEachIndexed { index, flightData ->
                    CabinLabelFlightCard(
                        flightData
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 10.dp)
                        ) {
                            // Both branches carry the testTag "select", but only a selectable
                            // flight gets a click handler and the primary colour. Otherwise the
                            // label is drawn on the disabled colour and cannot be clicked.
                            if (flightData.canSelect) {
                                Box(
                                    modifier = Modifier
                                        .testTag("select")
                                        .align(Alignment.Center)
                                        .clickableSingle(rippleEnabled = false) {
                                            // The flight id flows through onSelect to
                                            // checkAvailability, whose result arrives later
                                            // through the events collector above.
                                            onSelect(flightData.id)
                                        }
                                        .background(AppColors.primary, RoundedCornerShape(12.dp))
                                        .padding(horizontal = 30.dp, vertical = 3.dp)
                                ) {
                                    Text(
                                        text = stringResource(R.string.btn_upgrade_award_select),
                                        style = AppTypography.labelLarge,
                                    )
                                }
                            } else {
                                Box(
                                    modifier = Modifier
                                        .testTag("select")
                                        .align(Alignment.Center)
                                        .background(AppColors.disabled, RoundedCornerShape(12.dp))
                                        .padding(horizontal = 30.dp, vertical = 3.dp)
                                ) {
                                    Text(
                                        text = stringResource(R.string.btn_upgrade_award_not_available),
                                        style = AppTypography.labelLarge,
                                    )
                                }
                            }
                        }
                    }
                    // Space between cards, none after the last one
                    if (index < it.flightDataList?.lastIndex.orZero()) {
                        // With three cards, lastIndex is 2, so spacers follow the cards at indices
                        // 0 and 1 only. With a single card, lastIndex is 0 and no spacer is added.
                        VerticalSpacer(height = 16.dp)
                    }
                }
            }
        }
    }
}
