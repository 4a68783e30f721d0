/*
 * Holds two pieces of confirm-screen content as composable lambdas with a LazyItemScope receiver,
 * so a lazy list can pass them straight to its item builders. Each lambda reads its text from
 * string resources and uses the shared app typography. Their top paddings and trailing spacers set
 * the vertical rhythm between list sections.
 */
package app.talvonia.confirm

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.ui.common.VerticalSpacer
import com.prinodex.cale.R

object TalvoNiaConfirmComposables {

    /**
     * Shows a section title inset 16dp on each side with 24dp above it, then an 8dp gap before the
     * next item.
     */
    val subtitleLambda: (@Composable LazyItemScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.lb_upgrade_award_detail_subtitle),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            style = AppTypography.titleStyle()
        )
        VerticalSpacer(height = 8.dp)
    }

    /**
     * Shows the notice body text and then the contact information heading, both full width. The
     * larger 20dp gap at the end separates the heading from the contact fields that follow.
     */
    val noticeLambda: (@Composable LazyItemScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.lb_upgrade_award_confirm_notice),
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp),
            style = AppTypography.bodyStyle()
        )
        Text(
            text = stringResource(id = R.string.lb_contact_information_title),
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp),
            style = AppTypography.titleStyle()
        )
        VerticalSpacer(height = 20.dp)
    }

}
