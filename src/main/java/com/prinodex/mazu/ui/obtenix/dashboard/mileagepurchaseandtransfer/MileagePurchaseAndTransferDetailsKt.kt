/*
 * Draws the read-only details screen for a mileage purchase or a mileage transfer in Jetpack
 * Compose. The public entry point hands its data to a private content composable. That composable
 * draws an app bar, a card with valid and soon-to-expire miles, and a heading, then picks a detail
 * card by data.type: TRANSFER gets a recipient line and TransferDetailsContent, and every other
 * type gets PurchaseDetailsContent. User actions leave the screen only through onEvent, as
 * OnBackPressed from the app bar and OnGoConfirm from the confirm button; no state is kept here
 * apart from the scroll position.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MileageServiceType
import com.prinodex.mazu.core.model.local.obtenix.mileagepurchaseandtransfer.MileagePurchaseAndTransferDetailsFragData

import app.core2.AmountFormatter
import app.core2.PassengerFormatter
import app.theme.AppColors
import app.theme.AppTypography
import app.util.AmountParser
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.VerticalSpacer

/**
 * onEvent defaults to an empty lambda, so a caller that passes no handler gets a screen where the
 * back and confirm taps do nothing.
 */
@Composable
fun MileagePurchaseAndTransferDetailsScreen(
    fragData: MileagePurchaseAndTransferDetailsFragData,
    onEvent: (MileagePurchaseAndTransferEvent) -> Unit = {},
) {
    // All drawing happens in the private content function; this wrapper only forwards both
    // arguments unchanged.
    MileagePurchaseAndTransferDetailsContent(fragData, onEvent)
}

@Composable
private fun MileagePurchaseAndTransferDetailsContent(
    data: MileagePurchaseAndTransferDetailsFragData,
    onEvent: (MileagePurchaseAndTransferEvent) -> Unit,
) {
    // The app bar is a direct child of this full-size column, outside the scrolling column below,
    // so it stays fixed while the body scrolls.
    Column(Modifier.fillMaxSize().background(AppColors.ink)) {
        // The title is a string resource id taken from data.type, and the section heading further
        // down reuses the same id.
        MazuAppBar(
            title = stringResource(data.type.completedDetailTitle),
            showLeftIcon = true,
            leftIcon = { onEvent(MileagePurchaseAndTransferEvent.OnBackPressed) },
        )
        // rememberScrollState keeps the scroll offset across recompositions; because this column
        // scrolls vertically, its children must not use fillMaxHeight.
        Column(
            modifier = Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {

            // Padding is applied before background, so the navy fill covers only the area inside
            // the padding: the card sits 16dp in from each side and 20dp below the app bar.
            Column(
                modifier = Modifier.padding(top = 20.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(AppColors.navy),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = stringResource(R.string.lb_current_valid_award_mileage),
                    style = AppTypography.subtitle,
                )
                // data.validMileage is passed as the format argument of the cp_miles resource, so
                // the number appears inside the localized miles text.
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = stringResource(R.string.cp_miles, data.validMileage),
                    style = AppTypography.titleBold,
                )
                // The bottom padding is chained before the horizontal padding; the two modifiers
                // add up, giving 14dp below and 11dp on each side of the centered expiry text.
                Text(
                    modifier = Modifier.padding(bottom = 14.dp).padding(horizontal = 11.dp),
                    text = stringResource(
                        R.string.cp_expired_miles_within_six_months,
                        data.willExpireMileage,
                    ),
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption,
                )
            }
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                text = stringResource(data.type.completedDetailTitle),
                style = AppTypography.titleBold,
            )

            // The recipient line appears only for TRANSFER. formatName receives the last name
            // first and the first name second.
            if (data.type == MileageServiceType.TRANSFER) {
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    text = stringResource(
                        R.string.cp_mileage_transfer_to,
                        PassengerFormatter.formatName(data.lastName, data.firstName),
                    ),
                    style = AppTypography.bodyMedium,
                )
            }
            // This repeats the type check above. Any value other than TRANSFER, not only a
            // purchase, falls through to PurchaseDetailsContent.
            if (data.type == MileageServiceType.TRANSFER) {
                TransferDetailsContent(
                    data = data
                )
            } else {
                PurchaseDetailsContent(
                    data = data
                )
            }
            // The gap above the button is 64dp for a transfer and 32dp for every other type.
            MazuButton(
                modifier = Modifier
                    .padding(top = if (data.type == MileageServiceType.TRANSFER) 64.dp else 32.dp)
                    .padding(horizontal = 32.dp),
                text = stringResource(R.string.btn_confirm),
                onClick = { onEvent(MileagePurchaseAndTransferEvent.OnGoConfirm) },
            )
            // This spacer separates the confirm button from the notes block that closes the
            // scrolling column.
            VerticalSpacer(height = 52.dp)

            // Notes
            Column(
                modifier = Modifier.background(AppColors.navy)
                    .padding(top = 18.dp)
                    .padding(horizontal = 32.dp)
            ) {
                // Unlike the summary card, the notes column applies background before padding, so
                // the navy fill extends under its own 18dp top and 32dp side padding.
                Text(
                    text = stringResource(R.string.lb_notes_title),
                    style = AppTypography.titleBold,
                )
                Text(
                    modifier = Modifier.padding(top = 20.dp, bottom = 18.dp),
                    text = stringResource(R.string.lb_mileage_purchase_and_transfer_notes),
                    style = AppTypography.caption,
                )
            }
        }
    }
}

/**
 * Draws the purchase card: a centered total price, a mileage row, a fixed rate line and a divider,
 * all built from the same fields the transfer card uses.
 */
@Composable
private fun PurchaseDetailsContent(
    data: MileagePurchaseAndTransferDetailsFragData,
) {
    // Padding comes before the rounded background, so the rounded card is inset 16dp at the sides
    // and 16dp from the heading above it.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .background(AppColors.cardSurface, RoundedCornerShape(4.dp))
    ) {
        Text(
            modifier = Modifier.fillMaxWidth().padding(top = 19.dp),
            text = stringResource(R.string.lb_mileage_purchase_and_transfer_total_price),
            textAlign = TextAlign.Center,
            style = AppTypography.priceLabel,
        )
        // When price is null, a null amount goes to AmountParser and an empty currency code is
        // used. A null currencies value is replaced with its empty value by orEmpty before
        // formatting.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = AmountFormatter.formatWithCurrencyCode(
                AmountParser.toDoubleOrZero(data.price?.amount),
                data.price?.currencyCode ?: "",
                data.currencies.orEmpty(),
            ),
            textAlign = TextAlign.Center,
            style = AppTypography.priceValue,
        )
        VerticalSpacer(height = 24.dp)

        // mileage
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 23.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.lb_mileage),
                style = AppTypography.detailLabel,
            )
            // The mileage value goes through AmountFormatter.formatString, not through a string
            // resource, so it carries no unit text.
            Text(
                text = AmountFormatter.formatString(data.mileage),
                style = AppTypography.detailValue,
            )
        }
        // The rate line is a fixed literal, not built from data. The transfer card shows the same
        // literal.
        Text(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 15.dp, end = 23.dp),
            text = "#(1,000 mileage/USD 10)",
            textAlign = TextAlign.End,
            style = AppTypography.detailValue,
        )
        // The divider uses cardHighlight, so it shows against the cardSurface background of this
        // card.
        Divider(
            modifier = Modifier.padding(start = 24.dp, top = 6.dp, end = 23.dp),
            color = AppColors.cardHighlight,
        )
        VerticalSpacer(height = 28.dp)
    }
}

/**
 * Draws the transfer card in two layers. The outer column is filled with cardHighlight and holds
 * the ID and email rows; a nested cardSurface column with only its bottom corners rounded holds
 * the price breakdown, so the header band stays visible above it.
 */
@Composable
private fun TransferDetailsContent(
    data: MileagePurchaseAndTransferDetailsFragData,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .background(AppColors.cardHighlight, RoundedCornerShape(4.dp))
    ) {
        // OBTENIX ID
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.lb_obtenix_id),
                style = AppTypography.detailLabel,
            )
            // obtenixId and email are shown as given, with no formatting.
            Text(
                text = data.obtenixId,
                style = AppTypography.detailValueEmphasis,
            )
        }
        // Email
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.lb_email),
                style = AppTypography.detailLabelSmall,
            )
            Text(
                text = data.email,
                style = AppTypography.detailValueSmall,
            )
        }
        // Transfer summary
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(
                    AppColors.cardSurface,
                    RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp),
                )
                .padding(bottom = 28.dp),
        ) {
            // The nested column applies its background before the 28dp bottom padding, so the
            // surface colour and its rounded bottom corners cover that padding as well. The price
            // below is formatted exactly as in the purchase card and is labelled as a per-person
            // subtotal.
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = 19.dp),
                text = stringResource(R.string.lb_subtotal_each_person),
                textAlign = TextAlign.Center,
                style = AppTypography.priceLabel,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = AmountFormatter.formatWithCurrencyCode(
                    AmountParser.toDoubleOrZero(data.price?.amount),
                    data.price?.currencyCode ?: "",
                    data.currencies.orEmpty(),
                ),
                textAlign = TextAlign.Center,
                style = AppTypography.priceValue,
            )
            VerticalSpacer(height = 24.dp)

            // Transfer mileage
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 23.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.lb_mileage),
                    style = AppTypography.detailLabel,
                )
                // The mileage row and the rate line below repeat the purchase card's layout, with
                // the same padding, styles and literal.
                Text(
                    text = AmountFormatter.formatString(data.mileage),
                    style = AppTypography.detailValue,
                )
            }
            Text(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 15.dp, end = 23.dp),
                text = "#(1,000 mileage/USD 10)",
                textAlign = TextAlign.End,
                style = AppTypography.detailValue,
            )
            Divider(
                modifier = Modifier.padding(start = 24.dp, top = 6.dp, end = 23.dp),
                color = AppColors.cardHighlight,
            )
            // Service fee
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 23.dp)
                    .padding(top = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(R.string.lb_mileage_transfer_service_fee),
                    style = AppTypography.detailLabel,
                )
                // The service fee value is a fixed literal; no field of data feeds it.
                Text(
                    text = "90",
                    textAlign = TextAlign.Center,
                    style = AppTypography.detailValue,
                )
            }
            // This closing divider has 5dp of top padding, against 6dp for the divider above the
            // fee row, and ends the nested summary column.
            Divider(
                modifier = Modifier.padding(start = 24.dp, top = 5.dp, end = 23.dp),
                color = AppColors.cardHighlight,
            )
        }
    }
}
