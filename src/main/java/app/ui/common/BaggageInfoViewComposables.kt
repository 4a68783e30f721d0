/*
 * Holds two composable lambdas that both draw the same Text: the baggage info label string in the
 * app's label style. The string is looked up during composition, so it follows the current locale.
 */
package app.ui.common

import com.prinodex.cale.R
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppTypography

internal object BaggageInfoViewComposables {
    val baggageInfoLambda1 = @Composable {
        Text(
            text = stringResource(R.string.baggage_info_label),
            style = AppTypography.labelTextStyle(),
        )
    }

    val baggageInfoLambda2 = @Composable {
        Text(
            text = stringResource(R.string.baggage_info_label),
            style = AppTypography.labelTextStyle(),
        )
    }
}
