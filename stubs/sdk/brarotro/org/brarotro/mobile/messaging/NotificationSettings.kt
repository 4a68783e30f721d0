// Stand-in for the push-messaging SDK's notification settings
// (org.brarotro.mobile.messaging.NotificationSettings), which no registry serves: the builder
// calls the app makes, kept for showing notifications.
package org.brarotro.mobile.messaging

import android.content.Context

class NotificationSettings private constructor(
    val defaultIcon: Int,
    val callbackActivity: Class<*>?,
    val multipleNotifications: Boolean,
    val intentFlags: Int,
    val pendingIntentFlags: Int,
) {
    class Builder(private val context: Context) {
        private var defaultIcon = 0
        private var callbackActivity: Class<*>? = null
        private var multipleNotifications = false
        private var intentFlags = 0
        private var pendingIntentFlags = 0

        fun withDefaultIcon(icon: Int) = apply { defaultIcon = icon }
        fun withCallbackActivity(activity: Class<*>) = apply { callbackActivity = activity }
        fun withMultipleNotifications() = apply { multipleNotifications = true }
        fun withIntentFlags(flags: Int) = apply { intentFlags = flags }
        fun withPendingIntentFlags(flags: Int) = apply { pendingIntentFlags = flags }
        fun build() = NotificationSettings(defaultIcon, callbackActivity, multipleNotifications, intentFlags, pendingIntentFlags)
    }
}
