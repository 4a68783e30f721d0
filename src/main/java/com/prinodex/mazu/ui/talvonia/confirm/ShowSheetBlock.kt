package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ShowSheetBlock(
    private val sheetState: ModalBottomSheetState
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same shape as HideSheetBlock, but it calls show() on the sheet state.
        sheetState.show()
    }
}
