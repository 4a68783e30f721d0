// Stand-in for the push-messaging SDK's entry point (org.brarotro.mobile.messaging.MobileMessaging),
// which no registry serves: the members the app calls. It never registers with a push cloud; it
// keeps the configured message store and notification settings, and an installation with no
// registration id.
package org.brarotro.mobile.messaging

import android.content.Context
import org.brarotro.mobile.messaging.storage.MessageStore

class MobileMessaging private constructor(private val context: Context) {
    var messageStore: MessageStore? = null
        private set
    var notificationSettings: NotificationSettings? = null
        private set
    var installation: Installation? = Installation()
        private set

    fun saveInstallation(installation: Installation) {
        this.installation = installation
    }

    fun setMessagesSeen(vararg messageIds: String) {
        val now = System.currentTimeMillis()
        messageStore?.findAll(context)
            ?.filter { it.messageId in messageIds && it.seenTimestamp <= 0 }
            ?.forEach { message ->
                message.setSeenTimestamp(now)
                messageStore?.save(context, message)
            }
    }

    class Builder(private val context: Context) {
        private var messageStoreClass: Class<out MessageStore>? = null
        private var notificationSettings: NotificationSettings? = null

        fun withoutRegisteringForRemoteNotifications() = this
        fun withMessageStore(messageStoreClass: Class<out MessageStore>) = apply { this.messageStoreClass = messageStoreClass }
        fun withDisplayNotification(settings: NotificationSettings) = apply { notificationSettings = settings }

        fun build(): MobileMessaging = getInstance(context).also {
            it.messageStore = messageStoreClass?.getDeclaredConstructor()?.newInstance()
            it.notificationSettings = notificationSettings
        }
    }

    companion object {
        private var instance: MobileMessaging? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MobileMessaging =
            instance ?: MobileMessaging(context.applicationContext ?: context).also { instance = it }
    }
}
