/*
 * Composable content that draws a dark picker titled with the airline partner string below a 21 dp
 * spacer, with one button item, and sends its clicks through a PartnerPickerClickLambda built
 * around the given callback.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import app.ui.common.VerticalSpacer
import app.picker.rememberButtonItem
import app.picker.MazuDarkPicker

internal class PartnerPickerContent(
    private val action: (SearchFlightAction) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            VerticalSpacer(height = 21.dp)
            // remember(action) keeps the same click handler across recompositions and builds a new
            // one only when action changes; if action is an ActionFilterLambda, a click sets its
            // flag instead of being forwarded.
            MazuDarkPicker(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(R.string.lb_airline_partner_picker_title),
                item = rememberButtonItem(
                    stringResource(R.string.lb_alaska_airline)
                ),
                onClick = remember(action) { PartnerPickerClickLambda(action) }
            )
        }
    }
}
