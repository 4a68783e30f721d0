/*
 * Supplies two stored composable lambdas for the resend email screen: a resend button label in the
 * app's button text style, and a delete icon.
 */
package app.pelbeno

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTypography
import com.prinodex.cale.R

object TalvoNiaResendEmailComposables {

    val resendButtonLambda = @Composable {
        Text(
            text = stringResource(R.string.btn_resend_receipt_add_mail),
            style = AppTypography.buttonText()
        )
    }

    val deleteIconLambda = @Composable {
        // A null description marks the icon as decorative for accessibility, and Color.Unspecified
        // keeps the drawable's own colors.
        Icon(
            painter = painterResource(R.drawable.icon_20_px_delete),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
