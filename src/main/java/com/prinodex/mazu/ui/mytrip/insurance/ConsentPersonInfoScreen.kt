/*
 * Shows the travel-insurance consent page for one traveler and routes its user actions.
 * ConsentPersonInfoScreen builds a ConsentViewModel from the traveler id and a MyTripViewModel
 * bound to the hosting activity, listens for the view model's one-off effects and errors, and
 * draws ConsentPersonInfoContentScreen from the view model's state. The content composable keeps
 * no state of its own: it renders ConsentPersonInfoState and reports every tap upward as a
 * ConsentEvent. The screen sends the checkbox and submit events to the view model and passes all
 * other events to its caller.
 */
package com.prinodex.mazu.ui.mytrip.insurance

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import app.ui.common.CheckboxWithDescription
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.PopupDialogData
import app.ui.common.MazuScaffold
import app.ui.common.rememberMazuPopupDialogState
import consent.person.info.ConsentPersonInfoState
import app.chars.clickableSingle
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.theme.AppColors
import app.theme.AppTypography
import apierror.MyTripViewModel

@Composable
fun ConsentPersonInfoScreen(
    travelerId: String,
    modifier: Modifier = Modifier,
    onEvent: (ConsentEvent) -> Unit = {},
) {
    // The screen must run where the local context is itself a ComponentActivity, because any other
    // context makes this cast throw.
    val activity = LocalContext.current as ComponentActivity
    // Using the activity as the store owner means this MyTripViewModel is the one kept for the
    // whole activity, not a fresh one for this screen.
    val myTripViewModel = koinViewModel<MyTripViewModel>(viewModelStoreOwner = activity)
    // Koin hands these two values to the ConsentViewModel definition in this order, first the
    // traveler id and then the shared trip view model.
    val viewModel = koinViewModel<ConsentViewModel> {
        parametersOf(travelerId, myTripViewModel)
    }
    val popupDialogState = rememberMazuPopupDialogState()

    // Keyed on Unit, this collector starts once when the screen enters composition and is
    // cancelled when it leaves. Recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest { effect ->
            when (effect) {
                // The insurer's page is forwarded to the caller, which opens it.
                is ConsentEffect.ShowInsurance -> onEvent(ConsentEvent.GoInsuranceLink(effect.url))
            }
        }
    }

    // Every error from the view model opens the same popup, and its primary button asks the caller
    // to leave for home.
    LaunchedEffect(Unit) {
        viewModel.errorStream.collectLatest { error ->
            popupDialogState.show(
                PopupDialogData(
                    error = error,
                ),
                primaryAction = {
                    onEvent(ConsentEvent.GoHomeError)
                }
            )
        }
    }

    // The scaffold owns the error popup and the loading display. The loading flag is read with
    // plain collectAsState, while the screen state below is collected with lifecycle awareness.
    MazuScaffold(
        dialogState = popupDialogState,
        isLoading = viewModel.loadingState.collectAsState().value
    ) {
        ConsentPersonInfoContentScreen(
            viewModel.state.collectAsStateWithLifecycle().value,
            modifier = modifier,
            onEvent = { event ->
                // Checkbox and confirm events go to the view model, the rest to the caller
                when (event) {
                    // The when compares each event by equality, so these three cases match only
                    // these exact ConsentEvent values.
                    ConsentEvent.OnConsentCheck ->
                        viewModel.toggleConsentCheck()

                    ConsentEvent.OnConfirmCheck ->
                        viewModel.toggleConfirmCheck()

                    // Submit only starts fetchInsurance, and nothing here waits for it to finish.
                    ConsentEvent.Submit ->
                        viewModel.fetchInsurance()
                    else ->
                        onEvent(event)
                }
            }
        )
    }
}

@Composable
fun ConsentPersonInfoContentScreen(
    state: ConsentPersonInfoState,
    modifier: Modifier = Modifier,
    onEvent: (ConsentEvent) -> Unit = {},
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.background,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Back falls into the else branch of the screen's handler, so the caller decides
            // how to go back.
            MazuAppBar(
                showLeftIcon = true,
                leftIcon = { onEvent(ConsentEvent.Back) },
            )
            // Only this inner column scrolls, so the app bar above stays in place on small
            // screens.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 32.dp, top = 20.dp, end = 32.dp)
                        .clickableSingle(true) {
                            // The intro page address is fixed here. The caller receives it through
                            // the else branch of the screen's handler and decides how to open it.
                            onEvent(
                                ConsentEvent.GoIntroLink(
                                    "https://media.airline.example/insurance/index.html"
                                )
                            )
                        }
                ) {
                    // The icon has a null content description, so accessibility services skip it
                    // and the notice text alone describes the row.
                    Image(
                        painter = painterResource(R.drawable.icon_28_px_info),
                        contentDescription = null,
                    )
                    Text(
                        text = stringResource(R.string.lb_travel_insurance_notice),
                        modifier = Modifier
                            .padding(start = 8.dp, end = 10.dp)
                            .align(Alignment.CenterVertically),
                        style = AppTypography.noticeStyle,
                    )
                }
                Text(
                    text = stringResource(R.string.lb_notification_travel_insurance),
                    modifier = Modifier.padding(start = 32.dp, top = 20.dp, end = 32.dp),
                    style = AppTypography.headingStyle,
                )
                Text(
                    text = stringResource(R.string.lb_travel_insurance_detail),
                    modifier = Modifier.padding(start = 32.dp, top = 13.dp, end = 32.dp),
                    style = AppTypography.bodyStyle,
                )
                // The box shows state.isConsentChecked, so a tap changes what is drawn only after
                // the view model updates the state.
                CheckboxWithDescription(
                    stringResource(R.string.lb_insurance_consent),
                    state.isConsentChecked,
                    false,
                    Modifier.padding(start = 32.dp, top = 34.dp, end = 32.dp),
                ) {
                    onEvent(ConsentEvent.OnConsentCheck)
                }
                // The second box works the same way, reading isConfirmChecked and sending
                // OnConfirmCheck.
                CheckboxWithDescription(
                    stringResource(R.string.lb_check_insurance_confirm),
                    state.isConfirmChecked,
                    false,
                    Modifier.padding(start = 32.dp, top = 20.dp, end = 32.dp),
                ) {
                    onEvent(ConsentEvent.OnConfirmCheck)
                }
                // The button reads isSubmitEnabled straight from the state, and nothing in this
                // composable works out when it turns on.
                MazuButton(
                    stringResource(R.string.btn_insurance_confirm),
                    Modifier
                        .padding(top = 30.dp, bottom = 36.dp)
                        .padding(horizontal = 32.dp),
                    enabled = state.isSubmitEnabled,
                ) {
                    // The Submit event reaches fetchInsurance only through the screen's handler.
                    // If this composable is used alone with the default empty handler, the tap
                    // does nothing.
                    onEvent(ConsentEvent.Submit)
                }
            }
        }
    }
}
