/*
 * Immutable screen state; data stays null until a successful response is mapped.
 */
package ui.talvonia.complete

import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaCompletedUiData

data class TalvoNiaCompletedState(
    val isLoading: Boolean = false,
    val data: TalvoNiaCompletedUiData? = null,
    val isShowResendEmailSuccessLabel: Boolean = false,
)
