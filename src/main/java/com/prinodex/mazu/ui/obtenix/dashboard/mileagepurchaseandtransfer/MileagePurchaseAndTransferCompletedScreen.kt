/*
 * Renders the page shown after a mileage purchase or transfer is paid for: a completion header, a
 * detail card with member, date and mileage figures, payment summary rows and a close button. The
 * public composable gets its view model from Koin with the cartId, collects the state and error
 * flows, and turns each non-empty error into a popup. It then hands the state to a private content
 * composable, which passes the card section on to DetailContent. Missing data renders as empty
 * text, and the close button reports back to the caller through onEvent.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MileageServiceType
import com.prinodex.mazu.core.model.PaymentCompletedType
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import app.ui.common.VerticalSpacer
import app.core2.AmountFormatter
import app.core2.LocaleManager
import app.core2.PassengerFormatter
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.events.CompletedPaymentHeader
import payment.DetailRows
import app.theme.AppColors
import app.theme.AppTypography
import viewmodel.MileagePurchaseAndTransferCompletedState
import viewmodel.MileagePurchaseAndTransferCompletedViewModel
import app.util.formatMediumDate
import app.util.parseLocalDate
import app.util.orZero

/**
 * 哩程購買及轉移購買完成頁
 */

@Composable
fun MileagePurchaseAndTransferCompletedScreen(
    type: MileageServiceType,
    cartId: String,
    onEvent: (PaymentEvent) -> Unit = {}
) {
    // parametersOf hands cartId to the view model's factory, and Koin uses those parameters only
    // when it creates the instance.
    val viewModel: MileagePurchaseAndTransferCompletedViewModel = koinViewModel {
        parametersOf(cartId)
    }
    // Collection pauses while the lifecycle is below STARTED, so the screen reads the latest state
    // again when it comes back into view.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val dialogState = rememberMazuPopupDialogState()
    // Reading .value makes this composable recompose on every new error object, which then serves
    // as the LaunchedEffect key below.
    val errors = viewModel.errors.collectAsStateWithLifecycle().value

    // Keyed on the error, so show() runs once for each new non-empty message. An empty message
    // means no error.
    LaunchedEffect(errors) {
        if (errors.message.isNotEmpty()) {
            dialogState.show(
                PopupDialogData(
                    error = errors
                )
            )
        }
    }

    // The scaffold receives the same dialogState that the effect above fills, and it also receives
    // the loading flag from the state.
    MazuScaffold(dialogState = dialogState, isLoading = state.isLoading) {
        MileagePurchaseAndTransferCompletedContent(
            type = type,
            state = state,
            onEvent = onEvent
        )
    }
}

/**
 * Lays out the whole page from the state, using type only to choose resource strings, and passes
 * the close click up as PaymentEvent.OnCloseClicked.
 */
@Composable
private fun MileagePurchaseAndTransferCompletedContent(
    type: MileageServiceType,
    state: MileagePurchaseAndTransferCompletedState,
    onEvent: (PaymentEvent) -> Unit
) {
    // Both may be null before loading finishes. Every read below falls back to an empty string, an
    // empty list or zero, so an unloaded page shows blank fields. For example, a missing price
    // reaches AmountFormatter as 0.0 with an empty currency.
    val data = state.data
    val meta = state.meta

    // Padding comes before verticalScroll, so the 16dp side inset stays fixed while the content
    // scrolls inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ink)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Completed payment header
        CompletedPaymentHeader(completedType = PaymentCompletedType.Mileage)
        // Purchase and transfer pages differ here only through the string resource that the type
        // supplies.
        Text(
            text = stringResource(type.completedDetailTitle),
            style = AppTypography.headlineStyle,
            modifier = Modifier.padding(top = 18.dp)
        )

        VerticalSpacer(height = 16.dp)

        // Detail-info card
        DetailContent(type = type, state = state)

        VerticalSpacer(height = 24.dp)

        // Payment summary rows
        DetailRows(
            rows = listOf(
                stringResource(R.string.lb_total_price) to AmountFormatter.formatAmount(
                    totalPrice = data?.paymentInfo?.price?.toDouble().orZero(),
                    currency = data?.paymentInfo?.currency ?: "",
                    currencyItems = meta?.currencies ?: emptyList()
                ),
                stringResource(R.string.lb_payment_method) to stringResource(R.string.lb_payment_credit_card),
                stringResource(R.string.lb_credit_card_type) to (meta?.vendors?.find {
                    // The card type label is the name of the first vendor whose code equals the
                    // card vendor code. No match, or a null meta, gives an empty string.
                    it.code == data?.paymentInfo?.cardVendor
                }?.name ?: ""),
                stringResource(R.string.lb_credit_card_number) to (data?.paymentInfo?.cardNumber ?: ""),
                stringResource(R.string.lb_cardholder) to PassengerFormatter.formatName(data?.lastName ?: "", data?.firstName ?: "")
            )
        )

        // Close button
        MazuButton(
            text = stringResource(R.string.btn_close),
            onClick = { onEvent(PaymentEvent.OnCloseClicked) },
            modifier = Modifier
                .padding(0.dp)
                .padding(top = 40.dp, bottom = 38.dp)
        )
    }
}

/**
 * Card with the member ID and name, the completion date,
 * the added mileage and the remaining mileage.
 */
@Composable
private fun DetailContent(
    type: MileageServiceType,
    state: MileagePurchaseAndTransferCompletedState,
    modifier: Modifier = Modifier
) {
    // Despite its name, this holds the whole state.data object, not only the date.
    val dateResp = state.data

    // The caller's modifier comes first in the chain, so anything the caller adds applies outside
    // the card's own background and padding.
    Column(
        modifier = modifier
            .background(AppColors.navy)
            .fillMaxWidth()
            .padding(top = 14.dp, bottom = 22.dp)
    ) {
        // SpaceBetween keeps the type title at the left edge and the card icon at the right edge.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(type.mileageUsageTypeTitle),
                style = AppTypography.subtitleStyle
            )
            // A null contentDescription marks the icon as decorative, and Color.Unspecified keeps
            // the drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.ic_icon_36_px_card),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Text(
            text = stringResource(type.paymentCompletedTypeTitle),
            modifier = Modifier.padding(start = 16.dp, top = 6.dp),
            style = AppTypography.titleStyle
        )
        // The name is built as last name, a space, then first name. For example, "Chen" and "Yu"
        // give "Chen Yu", and if both are missing the argument is a lone space. This differs from
        // the cardholder row, which uses PassengerFormatter.
        Text(
            text = stringResource(
                R.string.cp_mileage_payment_complete_member_id_and_name,
                dateResp?.memberId ?: "",
                "${dateResp?.lastName ?: ""} ${dateResp?.firstName ?: ""}"
            ),
            modifier = Modifier.padding(start = 16.dp, top = 2.dp),
            style = AppTypography.bodyStyle
        )

        VerticalSpacer(height = 8.dp)

        // The date string is parsed and then formatted for the current app locale. A null date or
        // a null parse result leaves this line empty.
        Text(
            text = dateResp?.date
                ?.let { it.parseLocalDate() }
                ?.let { it.formatMediumDate(LocaleManager.currentLocale) }
                ?: "",
            modifier = Modifier.padding(start = 16.dp),
            style = AppTypography.dateStyle
        )

        // 兩欄：哩程點數 / 剩餘哩程
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp, bottom = 7.dp)
        ) {
            // Each of the two columns has weight 1f, so they split the row width equally.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.lb_mileage_mileages),
                    style = AppTypography.labelStyle
                )
                // The added mileage gets a leading plus sign, so 500 shows as "+500". A null value
                // shows nothing, not even the sign.
                Text(
                    text = dateResp?.transactionMileage?.let { "+$it" } ?: "",
                    style = AppTypography.headlineStyle
                )
            }

            // The second column mirrors the first in layout, with the same weight and padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.lb_remaining_mileage),
                    style = AppTypography.labelStyle
                )
                // The remaining mileage is shown exactly as received, with no sign or formatting.
                Text(
                    text = dateResp?.remainingMileage ?: "",
                    style = AppTypography.headlineStyle
                )
            }
        }
    }
}
