/*
 * Wraps the MobileMessaging library for push notifications. configure builds the library instance
 * with an SQLite message store and display settings, and the other methods reach it through
 * MobileMessaging.getInstance(application). Stored messages become NotificationData in the Compose
 * state list notifications, while bundles from tapped notifications become NotificationIntentData
 * and are marked seen. The registration id and the enabled flag are read and written through the
 * installation object, with fallbacks when it is null.
 */
package app.core

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util.formatDate
import app.util.fromEpochMillis
import app.util.isTrue
import com.google.firebase.messaging.RemoteMessage
import com.prinodex.mazu.core.model.local.notification.NotificationData
import com.prinodex.mazu.core.model.local.notification.NotificationIntentData
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinodex.cale.R
import org.brarotro.mobile.messaging.Event
import org.brarotro.mobile.messaging.Message
import org.brarotro.mobile.messaging.MobileMessaging
import org.brarotro.mobile.messaging.NotificationSettings
import org.brarotro.mobile.messaging.cloud.firebase.MobileMessagingFirebaseService
import org.brarotro.mobile.messaging.storage.SQLiteMessageStore
import org.threeten.bp.LocalDate

class PushNotificationManager(private val application: Application) {

    /**
     * Compose snapshot state, so composables reading it recompose when loadNotifications clears
     * and refills it.
     */
    val notifications: SnapshotStateList<NotificationData> = mutableStateListOf()

    /**
     * Refills the same list in place instead of replacing it, so the returned reference is
     * notifications itself and earlier holders see the new contents.
     */
    fun loadNotifications(context: Context): MutableList<NotificationData> {
        notifications.run {
            if (this.isNotEmpty()) {
                clear()
            }
            // If the store or findAll is null, the list stays empty after clearing. The list is
            // reversed in place before filtering, and indexes count only the kept messages, from
            // 0. The cutoff check is strict: a message received on the 1st has a cutoff of the
            // 16th, so it is shown through the 15th and dropped from the 16th.
            MobileMessaging.getInstance(application).messageStore?.findAll(context)?.let { messages ->
                messages.reverse()
                // keep only messages received within the last 15 days
                messages
                    .filter { LocalDate.now().isBefore(it.receivedTimestamp.fromEpochMillis().toLocalDate().plusDays(15)) }
                    .forEachIndexed { index, message ->
                        add(NotificationData(
                            index,
                            message.messageId,
                            "",
                            message.title,
                            message.receivedTimestamp.fromEpochMillis().toLocalDate().formatDate(),
                            message.body,
                            hasSeen = message.seenTimestamp > 0
                            )
                        )
                    }
            }
        }
        return notifications
    }

    fun parseNotificationIntent(bundle: Bundle): NotificationIntentData? {
        // Returns null unless the bundle holds the library's message under this key. A matching
        // message is marked seen before its data is built. title and body must be non-null, since
        // !! throws otherwise.
        return if (bundle.containsKey("org.brarotro.mobile.messaging.message")) {
            val message = Message.createFrom(bundle.getBundle("org.brarotro.mobile.messaging.message"))
            markMessageSeen(message.messageId)
            NotificationIntentData(
                pageId = message.customPayload?.optString("pageId") ?: "",
                title = message.title!!,
                date = message.receivedTimestamp.fromEpochMillis().toLocalDate().formatDate(),
                content = message.body!!
            )
        } else {
            null
        }
    }

    fun configure(callbackActivity: Class<*>) {
        // NEW_TASK with CLEAR_TASK opens the callback activity in a fresh task. FLAG_IMMUTABLE is
        // required for PendingIntents on recent Android versions, and FLAG_UPDATE_CURRENT replaces
        // the extras of an existing matching intent.
        MobileMessaging.Builder(application)
            .withoutRegisteringForRemoteNotifications()
            .withMessageStore(SQLiteMessageStore::class.java)
            .withDisplayNotification(
                NotificationSettings.Builder(application)
                    .withDefaultIcon(R.drawable.ic_notification)
                    .withCallbackActivity(callbackActivity)
                    .withMultipleNotifications()
                    .withIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .withPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    .build()
            )
            .build()
    }

    fun getPushRegistrationId(): String {
        // Returns an empty string when no installation exists yet.
        return MobileMessaging.getInstance(application).installation?.pushRegistrationId ?: ""
    }

    fun isPushRegistrationEnabled(): Boolean {
        // Reports enabled when the installation is null.
        return MobileMessaging.getInstance(application).installation?.isPushRegistrationEnabled ?: true
    }

    fun setPushRegistrationEnabled(enabled: Boolean) {
        // Does nothing when the installation is null. Otherwise it writes the changed object back
        // with saveInstallation.
        MobileMessaging.getInstance(application).installation?.also {
            it.isPushRegistrationEnabled = enabled
            MobileMessaging.getInstance(application).saveInstallation(it)
        }
    }

    fun markMessageSeen(id: String) {
        MobileMessaging.getInstance(application).setMessagesSeen(id)
    }

    fun hasUnseenMessages(context: Context): Boolean {
        val messages = MobileMessaging.getInstance(application).messageStore?.findAll(context)
        // Negates isTrue applied to the all-seen check. A message counts as unseen when its
        // seenTimestamp is 0 or less, and all() is true for an empty list.
        return !(messages?.all { it.seenTimestamp > 0 }).isTrue()
    }

    companion object {
        /**
         * The key of the library's MESSAGE_RECEIVED event, exposed for callers that listen for it.
         */
        val messageReceivedKey = Event.MESSAGE_RECEIVED.key

        fun isPushEnabled() = true

        /**
         * Hands a message received from Firebase messaging to the library's Firebase service
         * handler.
         */
        fun forwardRemoteMessage(context: Context, remoteMessage: RemoteMessage) {
            MobileMessagingFirebaseService.onMessageReceived(context, remoteMessage)
        }
    }

}
