/*
 * Renders the upgrade detail at the given index of the state's dataList, padded 16dp horizontally.
 * A 24dp spacer follows every entry except the last.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.talvonia.showTalvoNiaDetail
import app.ui.common.VerticalSpacer
import app.talvonia.confirm.TalvoNiaConfirmUiState

@Composable
internal fun LazyItemScope.showUpgradeDetailsItem(
    index: Int,
    state: TalvoNiaConfirmUiState
) {
    // The index must lie within dataList's bounds, because the list lookup throws for any other
    // value.
    state.dataList[index].let { details ->
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            showTalvoNiaDetail(details)
        }
    }

    if (index != state.dataList.lastIndex) VerticalSpacer(height = 24.dp)
}
