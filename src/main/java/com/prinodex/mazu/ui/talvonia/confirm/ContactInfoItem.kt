/*
 * Renders the contact section of the confirm list as one full-width column. It picks a
 * single-choice layout or an assigned-contacts layout from the main contact data in the UI state.
 * The three action classes below turn the Boolean or no-argument callbacks from those layouts into
 * SelectMainContact actions sent through onSelectedChange.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinodex.mazu.core.model.ChannelCode
import app.theme.AppColors
import app.talvonia.confirm.TalvoNiaConfirmUiState

@Composable
internal fun LazyItemScope.ContactInfoItem(
    uiState: TalvoNiaConfirmUiState,
    onSelectedChange: (TalvoNiaConfirmAction) -> Unit,
    index: Int,
    contacts: List<String>
) {
    // The padding is 16dp on each side and none above or below, and the background is applied
    // inside that padding.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp, 0.dp)
        .background(AppColors.background)
    Column(modifier = modifier) {
        // A null main contact gives a null channel, which fails the check below and leads to the
        // assigned-contacts branch.
        val channelCode = uiState.mainContactInfoData?.channel
        val email = uiState.mainContactInfoData?.email ?: ""
        // The single-choice layout is only offered for JX contacts that have an e-mail address
        if (channelCode == ChannelCode.JX.code && email.isNotEmpty()) {
            // Keying remember on onSelectedChange keeps the same callback objects across
            // recompositions until the handler itself changes.
            val onSelected = remember(onSelectedChange) { SelectedAction(onSelectedChange) }
            val onDeselected = remember(onSelectedChange) { DeselectedAction(onSelectedChange) }
            showContactWithSingleChoiceContent(
                uiState.isMainContact,
                uiState.mainContactInfoData,
                uiState.assignContactsInfo,
                onSelected,
                onDeselected
            )
        } else {
            val onDeselect = remember(onSelectedChange) { DeselectAllAction(onSelectedChange) }
            showAssignContactsContent(
                contacts,
                uiState.assignContactsInfo,
                onDeselect
            )
        }
    }
}

/**
 * Passes the flag through as is, so true selects the main contact and false clears it.
 */
internal class SelectedAction(
    private val onChange: (TalvoNiaConfirmAction) -> Unit
): Function1<Boolean, Unit>{
    override fun invoke(isSelected: Boolean) {
        onChange(TalvoNiaConfirmAction.SelectMainContact(isSelected))
    }
}

/**
 * Inverts the flag, so invoke(true) sends SelectMainContact(false) and invoke(false) sends
 * SelectMainContact(true).
 */
internal class DeselectedAction(
    private val onChange: (TalvoNiaConfirmAction) -> Unit
): Function1<Boolean, Unit>{
    override fun invoke(isDeselected: Boolean) {
        onChange(TalvoNiaConfirmAction.SelectMainContact(!isDeselected))
    }
}

/**
 * Takes no argument and always sends SelectMainContact(false).
 */
internal class DeselectAllAction(
    private val onChange: (TalvoNiaConfirmAction) -> Unit
): Function0<Unit>{
    override fun invoke() {
        onChange(TalvoNiaConfirmAction.SelectMainContact(false))
    }
}
