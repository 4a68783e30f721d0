/*
 * Handles checkbox notice events by flipping the expanded state and clearing any shown notice
 * error. The content of the event itself is ignored.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.runtime.MutableState
import components.CheckboxNoticeEvent

internal class NoticeToggleHandler(
    private val expanded: MutableState<Boolean>,
    private val noticeShown: MutableState<Boolean>
): Function1<CheckboxNoticeEvent, Unit>{
    override fun invoke(isExpanded: CheckboxNoticeEvent) {
        expanded.value = !expanded.value
        if (noticeShown.value) {
            noticeShown.value = false
        }
    }
}
