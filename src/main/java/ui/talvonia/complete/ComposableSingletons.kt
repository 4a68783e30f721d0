/*
 * Two composable lambdas with a LazyItemScope receiver, each created once as a property of a
 * nested object and exposed again at the top level as lambda1 and lambda2, so a lazy list can pass
 * them as item content without building a new lambda on each recomposition. The first draws a
 * full-width contact-information heading. The second draws a row with an info icon beside a
 * waitlist notice. Both read their text through stringResource, so they can run only inside a
 * composition.
 */
package ui.talvonia.complete

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import com.prinodex.cale.R

// Static lazy list items shown on the upgrade award complete screen.
internal object ComposableSingletons {
    internal object ContactInfoTitleItem {
        val lambda1: @Composable LazyItemScope.() -> Unit = {
            androidx.compose.material.Text(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 24.dp),
                text = androidx.compose.ui.res.stringResource(id = R.string.lb_contact_information_title),
                style = AppTypography.bodyLG,
            )
        }
    }

    internal object WaitlistNoticeItem {
        val lambda1: @Composable LazyItemScope.() -> Unit = {
            Row(
                modifier = Modifier
                        .padding(start = 16.dp, top = 34.dp, end = 16.dp),
            ) {
                // Color.Unspecified applies no tint, so the drawable keeps its own colours; a null
                // contentDescription marks the icon as decorative, with the text next to it
                // carrying the meaning.
                androidx.compose.material.Icon(
                    painter = androidx.compose.ui.res.painterResource(id = R.drawable.ic_icon_30_px_info),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 3.dp),
                    tint = Color.Unspecified,
                )

                Text(
                    text = stringResource(id = R.string.lb_upgrade_award_confirm_waitlist_notice),
                    modifier = Modifier.padding(start = 6.dp),
                    style = AppTypography.bodyS,
                )
            }
        }
    }

    /**
     * These are references to the nested objects' properties, so lambda1 and
     * ContactInfoTitleItem.lambda1 are the same instance.
     */
    val lambda1 = ContactInfoTitleItem.lambda1
    val lambda2 = WaitlistNoticeItem.lambda1
}
