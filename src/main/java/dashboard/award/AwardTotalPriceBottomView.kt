/*
 * Draws a bottom bar on a scrim background that shows a price total and a submit button, and
 * reports taps to the caller through one onEvent callback. The left column holds the title and an
 * underlined details link. The right column right-aligns the amount with the subtitle beside it,
 * and can add a second line for an extra amount. Tapping the link sends
 * ClickEvent.OnDetailsClick.INSTANCE and the button sends ClickEvent.OnSubmitClick.INSTANCE; the
 * component keeps no state of its own.
 */
package dashboard.award

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.common.MazuButton
import app.ui.common.HorizontalSpacer
import app.chars.clickableSingle
import com.prinodex.cale.R
import app.theme.AppColors
import app.theme.AppTypography

/**
 * The title and subtitle defaults are read from string resources during composition. The default
 * onEvent does nothing, so taps have no effect unless a handler is passed.
 */
@Composable
fun AwardTotalPriceBottomView(
    modifier: Modifier = Modifier,
    amount: String = "0",
    additionalAmountLabel: String = "",
    additionalAmount: String = "",
    buttonText: String = "",
    detailsText: String = "",
    title: String = stringResource(R.string.total_price_title),
    subtitle: String = stringResource(R.string.total_price_subtitle),
    onEvent: (ClickEvent) -> Unit = {},
) {
    Column(
        modifier = modifier
            .background(AppColors.Scrim)
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row {
            Column {
                Text(
                    text = title,
                    style = AppTypography.title
                )

                // This text is always composed, even when detailsText is empty, and tapping it
                // sends the details event.
                Text(
                    text = detailsText,
                    modifier = Modifier.clickableSingle(onClick = { onEvent(ClickEvent.OnDetailsClick.INSTANCE) }),
                    color = AppColors.Ivory,
                    textDecoration = TextDecoration.Underline,
                    style = AppTypography.link
                )
            }
            // The weight makes this column take all the width left over after the title column.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .width(IntrinsicSize.Max)
                ) {
                    // The weight plus End alignment pushes the amount against the subtitle, so
                    // "1,200" ends right where the subtitle starts.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = amount,
                        textAlign = TextAlign.End,
                        style = AppTypography.amount
                    )
                    HorizontalSpacer(width = 8.dp)
                    // Aligning to the bottom lines the smaller subtitle up with the lower edge of
                    // the larger amount text.
                    Text(
                        modifier = Modifier.align(Alignment.Bottom),
                        text = subtitle,
                        style = AppTypography.labelStyle
                    )
                }

                // Both values must be non-empty: for example, additionalAmount "500" with an empty
                // label shows no second line.
                if (additionalAmount.isNotEmpty() && additionalAmountLabel.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .width(IntrinsicSize.Max)
                    ) {
                        // The weighted spacer pushes this line's content to the right edge, under
                        // the amount.
                        HorizontalSpacer(weight = 1f)
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = "+ $additionalAmount",
                            style = AppTypography.labelStyle
                        )
                        HorizontalSpacer(width = 8.dp)
                        Text(
                            text = additionalAmountLabel,
                            style = AppTypography.amount
                        )
                    }
                }
            }
        }
        MazuButton(
            text = buttonText,
            modifier = Modifier.padding(top = 8.dp),
            onClick = { onEvent(ClickEvent.OnSubmitClick.INSTANCE) })
    }
}
