package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetBlock(
    private val flow: ModalBottomSheetState
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs flow.hide() inside whichever coroutine launches this block, so that coroutine's scope
        // governs it.
        flow.hide()
    }
}
