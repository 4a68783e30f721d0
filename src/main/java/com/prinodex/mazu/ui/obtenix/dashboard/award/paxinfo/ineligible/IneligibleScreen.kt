/*
 * Draws the full-width notice shown when a passenger's birth-date check fails: an app bar, the
 * message and a confirm button in a scrolling column. Every way out (system back, the app bar's
 * left icon and the confirm button) sends the same PopToRedemptionHome action to the caller. The
 * screen keeps no state of its own, so the caller decides all navigation.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.ineligible

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.VerticalSpacer
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun IneligibleScreen(
    event: (IneligibleAction) -> Unit
) {

    // Being always enabled, this catches system back. Back then runs the same action as the
    // buttons instead of only popping this one destination.
    BackHandler(enabled = true) { event(IneligibleAction.PopToRedemptionHome.INSTANCE) }

    IneligibleContentScreen(event)
}

@Composable
private fun IneligibleContentScreen(
    onEvent: (IneligibleAction) -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        color = AppColors.ink
    ) {
        Column {

            MazuAppBar(
                title = stringResource(R.string.lb_award_passenger_fill_info_notice),
                showLeftIcon = true,
                leftIcon = { onEvent(IneligibleAction.PopToRedemptionHome.INSTANCE) },
            )
            // Scrolling keeps the confirm button reachable on short screens, because the fixed
            // spacers alone take 467 dp of height (165 + 250 + 52).
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 32.dp)
            ) {
                VerticalSpacer(height = 165.dp)
                Text(
                    text = stringResource(R.string.lb_award_passenger_fill_info_birthdate_check_failed),
                    style = AppTypography.body()
                )
                VerticalSpacer(height = 250.dp)
                // An empty Modifier is passed, so no size or padding is added beyond what
                // MazuButton applies.
                MazuButton(
                    text = stringResource(R.string.btn_confirm),
                    modifier = Modifier
                ) {
                    onEvent(IneligibleAction.PopToRedemptionHome.INSTANCE)
                }
                VerticalSpacer(height = 52.dp)
            }
        }
    }
}
