/*
 * Sealed set of actions from the notification list, so handlers can match every case exhaustively.
 */
package com.prinodex.mazu.ui.notification

import com.prinodex.mazu.core.model.local.notification.NotificationData

sealed class NotificationEvent {
    data object OnBackPressed : NotificationEvent()
    data class OnGoDetail(val message: NotificationData) : NotificationEvent()
}
