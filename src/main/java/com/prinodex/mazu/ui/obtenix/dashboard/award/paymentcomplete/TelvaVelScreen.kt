/*
 * Composable that gets a Koin view model built with the order token and redeem type, renders its
 * UI state inside MazuScaffold, and turns content click events into local work or
 * PaymentCompleteAction callbacks. Errors from the view model's error stream are shown in a popup,
 * and its loading flag drives the scaffold. Phone-number clicks start a dial intent here and the
 * resend-email click goes straight to the view model. All other clicks are forwarded to onEvent,
 * whose default does nothing, so they have an effect only when the host supplies a handler.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paymentcomplete

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import telvavel.TelvaVelViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.RedeemType
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import app.events.ClickEvent
import app.events.PaymentCompleteScreenContent
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun TelvaVelScreen(
    orderToken: String,
    redeemType: RedeemType,
    onEvent: (PaymentCompleteAction) -> Unit = {}
) {
    // parametersOf passes the two values to the view model's Koin definition; they apply when the
    // instance is created for the current owner.
    val paymentCompleteViewModel: TelvaVelViewModel =
        koinViewModel { parametersOf(orderToken, redeemType) }

    // Captured once for the string lookups and startActivity calls in the click handlers.
    val context = LocalContext.current

    // Shared by the error collector and MazuScaffold, which shows whatever this state holds.
    val popupDialogState = rememberMazuPopupDialogState()

    // Show every error emitted by the view model in a popup
    LaunchedEffect(Unit) {
        // collectLatest drops handling of an earlier error if a new one arrives before it
        // completes.
        paymentCompleteViewModel.errorStream.collectLatest { errorMessage ->
            popupDialogState.show(PopupDialogData(message = errorMessage.message))
        }
    }

    // Collected only while the lifecycle is at least started; each new state recomposes the
    // content.
    val paymentCompleteUiState by paymentCompleteViewModel.uiStateFlow.collectAsStateWithLifecycle()

    MazuScaffold(popupDialogState, paymentCompleteUiState.isLoading) {
        PaymentCompleteScreenContent(state = paymentCompleteUiState, onEvent = { clickData ->
            when (clickData) {
                ClickEvent.OnContactDetailsClick.INSTANCE -> {
                    onEvent(PaymentCompleteAction.OnGoContactDetail.INSTANCE)
                }

                // ACTION_DIAL opens the dialer with the number filled in from a string resource,
                // so the user still confirms the call.
                ClickEvent.OnFirstClassFreeCallClick.INSTANCE -> {
                    val number = context.getString(R.string.lb_first_class_toll_free_call_number)
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$number")
                    context.startActivity(intent)
                }

                ClickEvent.OnFirstClassLAXServiceClick.INSTANCE -> {
                    onEvent(PaymentCompleteAction.OnGoFirstClassLaxService.INSTANCE)
                }

                // Same dial path as the toll-free number, with the pay-call number resource.
                ClickEvent.OnFirstClassPayCallClick.INSTANCE -> {
                    val number = context.getString(R.string.lb_first_class_pay_call_number)
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$number")
                    context.startActivity(intent)
                }

                ClickEvent.OnFirstClassTPEShuttleServiceClick.INSTANCE -> {
                    onEvent(PaymentCompleteAction.OnGoFirstClassTPEShuttleService.INSTANCE)
                }

                ClickEvent.OnFirstClassSFOShuttleServiceClick.INSTANCE -> {
                    onEvent(PaymentCompleteAction.OnGoFirstClassSFOShuttleService.INSTANCE)
                }

                ClickEvent.OnFirstClassSEAShuttleServiceClick.INSTANCE -> {
                    onEvent(PaymentCompleteAction.OnGoFirstClassSEAShuttleService.INSTANCE)
                }

                ClickEvent.OnFirstClassSINShuttleServiceClick.INSTANCE -> {
                    onEvent(PaymentCompleteAction.OnGoFirstClassSINShuttleService.INSTANCE)
                }

                ClickEvent.OnFirstClassBKKShuttleServiceClick.INSTANCE -> {
                    onEvent(PaymentCompleteAction.OnGoFirstClassBKKShuttleService.INSTANCE)
                }

                ClickEvent.OnGoTHSRClick.INSTANCE -> {
                    onEvent(PaymentCompleteAction.OnGoTHSR.INSTANCE)
                }

                ClickEvent.OnManageMyTripClick.INSTANCE -> {
                    onEvent(PaymentCompleteAction.OnGoMyTrip.INSTANCE)
                }

                // Handled inside the screen and never forwarded, so the host fragment does not see
                // this click.
                ClickEvent.OnSendEmailClick.INSTANCE -> {
                    paymentCompleteViewModel.resendConfirmationEmail()
                }

                // Forwarded so the fragment can show the checked-baggage bottom sheet, which needs
                // its dialog code.
                ClickEvent.OnShowCheckedBaggageInfoBottomSheet.INSTANCE -> {
                    onEvent(PaymentCompleteAction.OnShowCheckedBaggageInfoBottomSheet.INSTANCE)
                }
            }
        })
    }
}
