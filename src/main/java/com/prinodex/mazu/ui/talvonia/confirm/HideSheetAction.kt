/*
 * A no-argument callback that launches a coroutine in the given scope to hide the bottom sheet,
 * and returns without waiting for it.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
): Function0<Unit>{
    override fun invoke() {
        scope.launch(block = HideSheetBlock(sheetState))
    }
}
