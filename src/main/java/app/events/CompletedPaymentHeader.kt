/*
 * Renders the top section of a payment-completed screen inside a caller's Column, picking which
 * pieces appear from completedType. Every type gets the logo, a title and an email-sent caption,
 * whose string resources come from extension functions on PaymentCompletedType. Redemption adds a
 * navy row pairing a miles-usage label with the email. Mileage adds a notify line and hides the
 * send-email button, and any other type shows the button. The caller owns all state: clicks go out
 * through onSendEmailClicked, and the resend notice appears only when the caller passes
 * isShowResentEmail as true.
 */
package app.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinodex.mazu.core.model.PaymentCompletedType

import components.IconTextButton

import app.chars.clickableSingle

import com.prinodex.cale.R

import app.theme.AppColors
import app.theme.AppTypography

/**
 * Declared on ColumnScope so that each child can use align for horizontal centring. Children are
 * emitted straight into the caller's Column in the order below, and their top paddings space them
 * apart.
 */
@Composable
fun ColumnScope.CompletedPaymentHeader(
    modifier: Modifier = Modifier,
    completedType: PaymentCompletedType = PaymentCompletedType.Redemption,
    email: String? = null,
    isShowResentEmail: Boolean = false,
    onSendEmailClicked: () -> Unit = {},
) {
    // The caller's modifier is applied to this logo only, and every later child starts from a
    // fresh Modifier. The Color.Unspecified tint keeps the drawable's own colours.
    Icon(
        painter = painterResource(R.drawable.ic_mazu_logo_complete),
        contentDescription = null,
        modifier = modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 54.dp),
        tint = Color.Unspecified,
    )
    Text(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 22.dp),
        text = stringResource(completedType.completedHeaderTitle()),
        style = AppTypography.H4BigHeadline,
    )
    // Only a redemption shows the miles usage row
    when (completedType) {
        // Both Texts take weight 1f, so each gets half the width. IntrinsicSize.Max makes the row
        // as tall as its tallest child, which gives CenterVertically room to centre the shorter
        // one. The navy background is drawn before the inner 12dp vertical padding, so that
        // padding sits inside the coloured band.
        PaymentCompletedType.Redemption -> Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .background(color = AppColors.navy)
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = stringResource(R.string.obtenix_complete_miles_usage_title),
                style = AppTypography.H3Headline,
                textAlign = TextAlign.Center,
            )
            // A null email renders as an empty string, so the right half of the row keeps its
            // place.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = email ?: "",
                style = AppTypography.Highlight,
                textAlign = TextAlign.Center,
            )
        }
        else -> {}
    }
    // Together with the check further down, Mileage swaps the send-email button for this notify
    // line. For example, Mileage shows this text and no button, while Redemption shows the button
    // and not this text.
    if (completedType == PaymentCompletedType.Mileage) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 14.dp),
            text = stringResource(R.string.obtenix_complete_miles_to_email_notify),
            style = AppTypography.H2Headline,
        )
    }
    Text(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 9.dp),
        text = stringResource(completedType.emailSentDescriptionStrResId()),
        style = AppTypography.caption,
    )
    if (completedType != PaymentCompletedType.Mileage) {
        IconTextButton(
            modifier = Modifier
                .padding(top = 18.dp)
                .align(Alignment.CenterHorizontally)
                .clickableSingle(rippleEnabled = false, onClick = { onSendEmailClicked() }),
            iconRes = R.drawable.ic_send_email,
            iconSpacing = 12.dp,
        ) {
            Text(
                text = stringResource(completedType.btnSenEmailStrResId()),
                style = AppTypography.H3Headline,
            )
        }
    }
    // This depends only on the flag and not on completedType, though its text still comes from
    // completedType.
    if (isShowResentEmail == true) {
        Text(
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(completedType.emailResendDescriptionStrResId()),
            style = AppTypography.Body,
        )
    }
    // The two paddings chain: first 14dp above, then a 16dp inset on each side, so the 1dp line
    // stops short of both edges.
    Divider(
        modifier = Modifier
            .padding(top = 14.dp)
            .padding(horizontal = 16.dp),
        color = AppColors.blush,
        thickness = 1.dp,
    )
}
