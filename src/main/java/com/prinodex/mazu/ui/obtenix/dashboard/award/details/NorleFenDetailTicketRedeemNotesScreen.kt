/*
 * Shows the ticket redeem notes page: a top bar with a back action above a scrolling body of HTML
 * notes. The string resource for the notes is chosen by the redeem type. The outer screen reads
 * that type from the shared view model and passes it, with the event callback, to the content
 * composable that draws everything.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.common.MazuAppBar
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.RedeemType
import app.binding.ViewBindings
import app.theme.AppColors
import app.dialog2.RedeemTypeViewModel

/**
 * Stateless content. The caller's modifier is applied to the outer Column, while the Surface
 * always fills the width with the Ink colour.
 */
@Composable
internal fun NorleFenDetailsTicketRedeemNotesContentScreen(
    redeemType: RedeemType,
    modifier: Modifier = Modifier,
    onAction: (NorleFenDetailsEvent) -> Unit = {},
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.Ink,
    ) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            // The when has no else branch, so it must cover every RedeemType value; adding a new
            // type means adding its HTML resource here.
            val htmlString = stringResource(
                when (redeemType) {
                    RedeemType.JX -> R.string.html_award_booking_detail_ticket_redeem_notes_content
                    RedeemType.PARTNER -> R.string.html_award_partner_booking_detail_ticket_redeem_notes_content
                }
            )
            val title = stringResource(
                id = R.string.lb_award_booking_detail_ticket_redeem_notes
            )

            // The lambda given as leftIcon is the only place this screen emits an event, and it
            // sends OnBackPressed through onAction.
            MazuAppBar(
                title = title,
                showLeftIcon = true,
                leftIcon = { onAction(NorleFenDetailsEvent.OnBackPressed) },
            )

            // The notes get their own vertical scroll, so a long text scrolls under the app bar
            // while the bar stays in place above it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The notes are HTML, so they are shown through a classic TextView
                AndroidView(
                    factory = { context ->
                        TextView(context).apply {
                            // Styling and text are set only inside factory, which AndroidView runs
                            // once when it creates the view. A later change of htmlString during
                            // recomposition therefore does not reach this TextView.
                            setTextAppearance(R.style.FontDefault60SmallLight)
                            ViewBindings.setLinkText(this, htmlString)
                        }
                    },
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 73.dp)
                        .padding(horizontal = 32.dp),
                )
            }
        }
    }
}

/**
 * Entry point that calls getRedeemType on the shared view model during composition and passes the
 * result and onAction straight through; the content's modifier keeps its default.
 */
@Composable
internal fun NorleFenDetailsTicketRedeemNotesScreen(
    sharedNorleFenViewModel: RedeemTypeViewModel,
    onAction: (NorleFenDetailsEvent) -> Unit = {},
) {
    NorleFenDetailsTicketRedeemNotesContentScreen(
        redeemType = sharedNorleFenViewModel.getRedeemType(),
        onAction = onAction
    )
}
