/*
 * Draws the bottom bar of the payment screen: a total label over a tappable details link, then
 * either a currency and price or a complimentary text, and below them a confirm button. The
 * changing values come from the StateFlows in ServicesBottomPaymentState, collected with lifecycle
 * awareness, so the bar redraws whenever one of them emits. Taps are not handled here but passed
 * to the caller's callbacks.
 */
package app.mytrip.servicepayment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chars.clickableSingle
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuButton
import com.prinodex.cale.R

/*
   Bottom view in Payment Screen
*/
@Composable
fun ServicesBottomPaymentContainer(
    state: ServicesBottomPaymentState,
    onOrderSummaryClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppColors.ivory)
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 20.dp
            )
    ) {
        Row {
            Column {
                // totalPriceLabel holds a string resource id, not text, so it is resolved through
                // stringResource.
                Text(
                    text = stringResource(state.totalPriceLabel.collectAsStateWithLifecycle().value),
                    style = AppTypography.getTotalPrice()
                )
                // Tapping this underlined details link calls onOrderSummaryClicked.
                Text(
                    text = stringResource(R.string.lb_details),
                    modifier = Modifier.clickableSingle(onClick = { onOrderSummaryClicked() }),
                    style = AppTypography.getDetailLink().merge(
                        TextStyle(textDecoration = TextDecoration.Underline)
                    )
                )
            }

            // The weighted spacer takes the free width, pushing the price block to the row's right
            // end.
            Spacer(modifier = Modifier.weight(1f))

            // When isComplimentary is true the currency is hidden and the complimentary text
            // replaces the price; the same flow is collected for both checks.
            if (!state.isComplimentary.collectAsStateWithLifecycle().value) {
                Text(
                    text = state.currency.collectAsStateWithLifecycle().value,
                    modifier = Modifier.padding(end = 11.dp).align(Alignment.CenterVertically),
                    style = AppTypography.getCurrency()
                )
            }
            if (!state.isComplimentary.collectAsStateWithLifecycle().value) {
                Text(text = state.price.collectAsStateWithLifecycle().value,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = AppTypography.getPrice())
            } else {
                // complimentaryText is also a resource id, resolved here.
                val complimentaryText = stringResource(state.complimentaryText.collectAsStateWithLifecycle().value)
                Text(text = complimentaryText,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = AppTypography.getComplimentary())
            }

        }

        // The button's enabled state follows paymentButtonEnabled, and onConfirmClick is passed
        // through unchanged.
        MazuButton(
            text = stringResource(R.string.btn_confirm),
            modifier = Modifier.padding(top = 8.dp),
            enabled = state.paymentButtonEnabled.collectAsStateWithLifecycle().value,
            onClick = onConfirmClick
        )
    }
}
