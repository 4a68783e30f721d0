package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetBlock(
    private val sheetState: ModalBottomSheetState
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs sheetState.hide() inside whichever coroutine launches this block, so that
        // coroutine's scope governs it.
        sheetState.hide()
    }
}
