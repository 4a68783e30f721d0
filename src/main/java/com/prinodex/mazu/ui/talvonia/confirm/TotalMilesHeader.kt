/*
 * Renders the total miles header of the confirm list. The total-price content sits between two
 * sand-colored dividers, 24dp above and 16dp below.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core2.AmountFormatter
import app.util.AmountParser
import app.theme.AppColors
import app.talvonia.confirm.TalvoNiaConfirmUiState
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo

@Composable
internal fun LazyItemScope.showTotalMilesHeader(
    info: TalvoNiaAvailabilityInfo,
    state: TalvoNiaConfirmUiState
) {
    // The explicit height and background turn the Divider into a 24dp sand-colored gap rather than
    // a thin rule.
    Divider(
        modifier = Modifier
            .height(24.dp)
            .background(AppColors.sand)
    )

    // value is the count of dataList entries; the miles total goes through AmountParser before
    // formatting.
    showTotalPriceContent(
        milesValue = AmountFormatter.formatInt(AmountParser.parse(info.totalMiles)),
        value = state.dataList.size
    )

    Divider(
        modifier = Modifier
            .height(16.dp)
            .background(AppColors.sand)
    )
}
