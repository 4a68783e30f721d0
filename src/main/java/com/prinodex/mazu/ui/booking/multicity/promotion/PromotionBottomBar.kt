/*
 * Draws a full-width footer with two tap targets that report through one callback: tapping the
 * price row sends Continue and tapping the button sends Skip, so the caller decides what each
 * does. It keeps no state of its own and shows the price and currency strings exactly as the
 * caller passes them.
 */
package com.prinodex.mazu.ui.booking.multicity.promotion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chars.clickableSingle
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuButton
import com.prinodex.cale.R

/** The footer of the selected-flight screens: the total price (tap for its details) and the next-step button. */
@Composable
fun PromotionBottomBar(
    totalPrice: String,
    currency: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    onAction: (PromotionAction) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().background(AppColors.footerBackground)) {
        // clickableSingle comes before padding in the modifier chain, so the padded area around
        // the two texts takes the tap as well.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableSingle { onAction(PromotionAction.Continue) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the label all the width the amount leaves, which pushes the amount
            // to the right end of the row.
            Text(
                text = stringResource(R.string.lb_total_price),
                modifier = Modifier.weight(1f),
                style = AppTypography.label
            )
            // Currency and amount are joined by one space and not formatted here: "USD" and
            // "1,200" show as "USD 1,200".
            Text(text = "$currency $totalPrice", style = AppTypography.HighlightText)
        }
        // The button's lambda is its click handler and reports the other action of the same
        // callback.
        MazuButton(text = buttonText, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
            onAction(PromotionAction.Skip)
        }
    }
}
