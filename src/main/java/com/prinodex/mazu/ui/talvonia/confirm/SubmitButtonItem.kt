/*
 * Draws the full-width submit button. Its click is handled by a SubmitClickAction built from the
 * current UI state, the validator and the shared expanded and noticeShown states.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import app.ui.common.MazuButton
import app.talvonia.confirm.TalvoNiaConfirmUiState

@Composable
internal fun LazyItemScope.SubmitButtonItem(
    uiState: TalvoNiaConfirmUiState,
    isFormValid: (Boolean) -> Boolean,
    onSubmit: (TalvoNiaConfirmAction) -> Unit,
    expanded: MutableState<Boolean>,
    noticeShown: MutableState<Boolean>
) {
    // The padding is 32dp on the left and right and 50dp above and below.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(32.dp, 50.dp, 32.dp, 50.dp)
    // This is not remembered, so a new action is built on each recomposition and holds the uiState
    // from the latest composition.
    val onClick = SubmitClickAction(uiState, isFormValid, onSubmit, expanded, noticeShown)
    MazuButton(
        text = stringResource(R.string.btn_submit),
        modifier = modifier,
        onClick = onClick
    )
}
