/*
 * Routes each ConfirmUiEvent to its effect. OnTalvoNia calls the view model's confirmUpgrade, and
 * OnUpdateContactSelector passes its flag to setTermsAccepted. OnShowBottomSheet stores its flag
 * in the shared mainContactMode state, then opens the edit bottom sheet.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.talvonia.confirm.TalvoNiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ConfirmUiEventHandler(
    private val viewModel: TalvoNiaViewModel,
    private val scope: CoroutineScope,
    private val mainContactMode: MutableState<Boolean>,
    private val showEditSheet: ModalBottomSheetState,
) : (ConfirmUiEvent) -> Unit {

    override operator fun invoke(uiEvent: ConfirmUiEvent) {
        when (uiEvent) {
            is ConfirmUiEvent.OnTalvoNia -> {
                viewModel.confirmUpgrade()
            }
            is ConfirmUiEvent.OnUpdateContactSelector -> {
                viewModel.setTermsAccepted(uiEvent.isMainContact)
            }
            is ConfirmUiEvent.OnShowBottomSheet -> {
                // The mode is written before show() is launched, so it is already set by the time
                // the sheet starts opening.
                mainContactMode.value = uiEvent.isMainContact
                // show() is a suspend call, so it runs in the supplied scope and invoke returns
                // without waiting for it.
                scope.launch { showEditSheet.show() }
            }
        }
    }

}
