/*
 * When applied to a LazyListScope, builds the confirm screen list in this order: header, cabin
 * card, subtitle, one row per dataList entry, notice, contact section, waitlist notice and submit
 * button. The waitlist notice and the submit button share the expanded and noticeShown states, so
 * toggling the checkbox changes what a later submit click does. onSelect handles both contact
 * changes and submission.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.talvonia.confirm.TalvoNiaConfirmComposables
import app.talvonia.confirm.TalvoNiaConfirmUiState

internal class TalvoNiaLazyContent(
    private val uiState: TalvoNiaConfirmUiState,
    private val info: TalvoNiaAvailabilityInfo,
    private val cabinData: CabinLabelFlightCardData,
    private val onSelect: (TalvoNiaConfirmAction) -> Unit,
    private val index: Int,
    private val contacts: List<String>,
    private val expanded: MutableState<Boolean>,
    private val noticeShown: MutableState<Boolean>,
    private val isFormValid: (Boolean) -> Boolean,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { showTotalMilesHeader(info, uiState) }
        lazyColumn.item { NewCabinItemContent(cabinData, info) }
        lazyColumn.item(content = TalvoNiaConfirmComposables.subtitleLambda)
        // Rows are built by index, so a dataList of three entries gives rows for positions 0, 1
        // and 2.
        lazyColumn.items(uiState.dataList.size) { position ->
            showUpgradeDetailsItem(position, uiState)
        }
        lazyColumn.item(content = TalvoNiaConfirmComposables.noticeLambda)
        lazyColumn.item { ContactInfoItem(uiState, onSelect, index, contacts) }
        lazyColumn.item { WaitlistNoticeItem(info, expanded, noticeShown) }
        lazyColumn.item {
            SubmitButtonItem(uiState, isFormValid, onSelect, expanded, noticeShown)
        }
    }
}
