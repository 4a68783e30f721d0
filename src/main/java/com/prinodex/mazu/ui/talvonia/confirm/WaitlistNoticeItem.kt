package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TalvoNiaCabinUpgradeStatus
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import components.CheckboxNotice

internal class WaitlistNoticeItem(
    private val info: TalvoNiaAvailabilityInfo,
    private val expanded: MutableState<Boolean>,
    private val noticeShown: MutableState<Boolean>
): Function3<LazyItemScope, Composer, Int, Unit>{
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        it: Int
    ) {
        // A waitlist notice appears only for HL status. Any other status leaves this row empty.
        if (info.statusCode != TalvoNiaCabinUpgradeStatus.HL.name) return
        val modifier = Modifier
            .padding(16.dp, 36.dp, 16.dp, 0.dp)
        val text = stringResource(R.string.lb_upgrade_award_confirm_waitlist_notice, composer, 6)
        val isExpanded = TalvoNiaConfirmView.isSheetVisible(expanded)
        val editSheet = TalvoNiaConfirmView.isShowEditSheet(noticeShown)
        composer.startReplaceableGroup(511388516)
        // The handler is rebuilt only when either state holder is replaced. A new value written
        // into the same holder keeps the cached handler.
        val toggle = composer.cache(composer.changed(expanded) or composer.changed(noticeShown)) {
            NoticeToggleHandler(expanded, noticeShown)
        }
        composer.endReplaceableGroup()
        // The toggle both opens or closes the sheet and dismisses the edit-sheet prompt, so the
        // two flags move together.
        CheckboxNotice(
            text,
            isExpanded,
            editSheet,
            modifier,
            0L,
            0L,
            0L,
            0L,
            toggle,
            composer,
            0,
            240
        )
    }
}
