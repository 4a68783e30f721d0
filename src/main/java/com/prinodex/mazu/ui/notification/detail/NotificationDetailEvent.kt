/*
 * Actions the detail screen sends to its host; closing is the only one.
 */
package com.prinodex.mazu.ui.notification.detail

sealed class NotificationDetailEvent {
    data object OnCloseClicked : NotificationDetailEvent()
}
