/*
 * Shows the confirmation step of a mileage purchase or transfer. The public composable gets a view
 * model built from the fragment data, collects its state, and relays its one-shot events and
 * errors. The private composable draws miles, total price, agreement text and two buttons from
 * that state. Close and cancel go straight to the caller's onAction, while confirm goes back up to
 * the view model's startPurchase. The scaffold shows errors in a popup and shows loading from
 * state.isLoading.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MileageServiceType
import com.prinodex.mazu.core.model.local.obtenix.home.MileagePurchaseAndTransferConfirmFragData
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.common.MazuButton
import app.ui.common.MazuAppBar
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.HorizontalSpacer
import app.ui.common.rememberMazuPopupDialogState
import app.ui.common.VerticalSpacer
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.theme.AppColors
import app.theme.AppTypography
import viewmodel.MileagePurchaseAndTransferConfirmState
import app.core2.AmountFormatter

@Composable
fun MileagePurchaseAndTransferConfirmedScreen(
    fragData: MileagePurchaseAndTransferConfirmFragData,
    onAction: (ConditionType) -> Unit = {}
) {
    // The fragment data is passed to the view model factory as a parameter. Standard view model
    // caching means it only matters when the instance is first created for this owner.
    val viewModel: MileagePurchaseAndTransferViewModel = koinViewModel(parameters = { parametersOf(fragData) })
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val dialogState = rememberMazuPopupDialogState()

    // Forwards the purchase result to the caller.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this collector starts once when the screen enters composition and is
        // cancelled when it leaves.
        viewModel.eventFlow.collectLatest { onAction(it) }
    }

    // Errors get their own effect because a single coroutine collecting both flows one after
    // another would never reach the second one.
    LaunchedEffect(Unit) {
        // Each error shows the scaffold's popup dialog.
        viewModel.errorStream.collectLatest { dialogState.show(PopupDialogData(error = it)) }
    }

    // The scaffold owns both the dialog state and the loading indicator driven by state.isLoading.
    MazuScaffold(dialogState, state.isLoading) {
        MileagePurchaseAndTransferConfirmedContent(
            fragData.type,
            onAction,
            state,
            onPaymentAction = {
                if (it == PaymentAction.OnConfirmClicked) {
                    // Only OnConfirmClicked starts the purchase; any other PaymentAction is
                    // ignored here.
                    viewModel.startPurchase()
                }
            }
        )
    }
}

/**
 * Stateless: everything comes in as parameters, and the defaults let it render with an empty state
 * and no-op callbacks.
 */
@Composable
private fun MileagePurchaseAndTransferConfirmedContent(
    type: MileageServiceType,
    onAction: (ConditionType) -> Unit,
    state: MileagePurchaseAndTransferConfirmState = MileagePurchaseAndTransferConfirmState(),
    onPaymentAction: (PaymentAction) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
    ) {
        // The right icon acts as a close button and reports Close to the caller.
        MazuAppBar(
            title = stringResource(R.string.lb_mileage_purchase_and_transfer_confirmation_title),
            showRightIcon = true,
            rightIcon = { onAction(ConditionType.Close) }
        )
        // The title string depends on the service type, with the formatted mile count passed as
        // its format argument.
        Text(
            stringResource(type.confirmationMileageTitle, AmountFormatter.formatString(state.miles)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 26.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.Headline
        )
        // The label and the formatted price are joined with one space; the currency list is passed
        // along with the selected currency for formatting.
        Text(
            stringResource(R.string.lb_mileage_purchase_and_transfer_total_price) + " " +
                    AmountFormatter.formatWithCurrencyCode(
                        state.price,
                        state.currency,
                        state.currencies
                    ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.Headline
        )
        Divider(
            modifier = Modifier
                .padding(top = 26.dp)
                .padding(horizontal = 16.dp),
            color = AppColors.Sand,
            thickness = 1.dp
        )
        // Only this lower section scrolls, so long agreement text cannot push the buttons out of
        // reach while the header stays fixed.
        Column(
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                stringResource(R.string.lb_mileage_purchase_and_transfer_agreement),
                modifier = Modifier.padding(start = 31.dp),
                style = AppTypography.Ash
            )
            Text(
                stringResource(R.string.lb_mileage_purchase_and_transfer_agreement_content),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 32.dp),
                style = AppTypography.Smoke
            )
            // Minimum intrinsic height together with fillMaxHeight on each button makes both
            // buttons as tall as the taller label needs.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(top = 72.dp)
                    .padding(horizontal = 32.dp)
            ) {
                // Weights 3, 1 and 3 split the row into sevenths. For example, 350dp of usable
                // width gives each button 150dp and the gap 50dp.
                MazuButton(
                    stringResource(R.string.btn_cancel),
                    Modifier
                        .defaultMinSize(minHeight = 24.dp)
                        .weight(3f)
                        .fillMaxHeight(),
                    RoundedCornerShape(12.dp),
                    onClick = { onAction(ConditionType.Back) }
                )
                HorizontalSpacer(weight = 1f)
                // Confirm only emits a PaymentAction, leaving the decision to start the purchase
                // to the screen that owns the view model.
                MazuButton(
                    stringResource(R.string.btn_confirm),
                    Modifier
                        .defaultMinSize(minHeight = 24.dp)
                        .weight(3f)
                        .fillMaxHeight(),
                    RoundedCornerShape(12.dp),
                    onClick = { onPaymentAction(PaymentAction.OnConfirmClicked) }
                )
            }
            // Adds room at the bottom so the buttons are not flush with the end of the scroll
            // area.
            VerticalSpacer(height = 60.dp)
        }
    }
}
