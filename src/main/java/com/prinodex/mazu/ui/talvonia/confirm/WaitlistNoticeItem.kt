/*
 * Shows the waitlist checkbox notice, bound to the shared expanded and noticeShown states.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TalvoNiaCabinUpgradeStatus
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import components.CheckboxNotice

@Composable
internal fun LazyItemScope.WaitlistNoticeItem(
    info: TalvoNiaAvailabilityInfo,
    expanded: MutableState<Boolean>,
    noticeShown: MutableState<Boolean>
) {
    // For any status other than HL the item draws nothing, but the submit button still reads and
    // sets the same states.
    if (info.statusCode != TalvoNiaCabinUpgradeStatus.HL.name) return
    val modifier = Modifier
        .padding(16.dp, 36.dp, 16.dp, 0.dp)
    val text = stringResource(R.string.lb_upgrade_award_confirm_waitlist_notice)
    // Keyed on both state holders, so the handler is rebuilt only when a different holder is
    // passed in.
    val toggle = remember(expanded, noticeShown) { NoticeToggleHandler(expanded, noticeShown) }
    CheckboxNotice(
        text = text,
        checked = expanded.value,
        showError = noticeShown.value,
        modifier = modifier,
        onEvent = toggle
    )
}
