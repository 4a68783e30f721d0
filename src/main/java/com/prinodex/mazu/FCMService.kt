/*
 * Handles Firebase Cloud Messaging callbacks and sends both incoming messages and token changes
 * through the Minevel SDK wrapper; each override calls super first.
 */
package com.prinodex.mazu

import app.core.PushNotificationManager
import app.tracking.MinevelSdkWrapper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Messages not handled by the Minevel SDK are shown by the app itself.
        if (!MinevelSdkWrapper.actions.handleMessage(this, message)) {
            PushNotificationManager.forwardRemoteMessage(this, message)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Only the service context is passed to refreshToken, not the new token string.
        MinevelSdkWrapper.actions.refreshToken(this)
    }
}
