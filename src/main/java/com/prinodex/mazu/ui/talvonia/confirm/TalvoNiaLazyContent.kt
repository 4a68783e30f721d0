package com.prinodex.mazu.ui.talvonia.confirm

import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import viewmodel.TalvoNiaConfirmSingletons
import app.talvonia.confirm.TalvoNiaConfirmUiState

/**
 * Builds the confirm screen list. Call order is on-screen order: header, new cabin, subtitle, data
 * rows, notice, contact, waitlist notice, submit.
 */
internal class TalvoNiaLazyContent(
    private val uiState: TalvoNiaConfirmUiState,
    private val info: TalvoNiaAvailabilityInfo,
    private val cabinData: CabinLabelFlightCardData?,
    private val onSelect: (TalvoNiaConfirmAction) -> Unit,
    private val index: Int,
    private val contacts: List<String>,
    private val expanded: MutableState<Boolean>,
    private val noticeShown: MutableState<Boolean>,
    private val isFormValid: (Boolean) -> Boolean,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { TotalMilesHeader(info, uiState)(this, currentComposer, 0) }
        lazyColumn.item { NewCabinItemContent(cabinData, info)(this, currentComposer, 0) }
        lazyColumn.item(content = TalvoNiaConfirmSingletons.subtitleLambda)
        // One row per dataList entry. An empty list adds no rows, and the items after it still
        // appear.
        lazyColumn.items(uiState.dataList.size) { position ->
            DataListItem(uiState)(this, position, currentComposer, 0)
        }
        lazyColumn.item(content = TalvoNiaConfirmSingletons.noticeLambda)
        lazyColumn.item { ContactInfoItem(uiState, onSelect, index, contacts)(this, currentComposer, 0) }
        lazyColumn.item { WaitlistNoticeItem(info, expanded, noticeShown)(this, currentComposer, 0) }
        lazyColumn.item {
            // onSelect is also the submit callback, so selection and Submit actions reach the same
            // handler.
            SubmitButtonItem(uiState, isFormValid, onSelect, expanded, noticeShown)(this, currentComposer, 0)
        }
    }
}
