// Stand-in for the push-messaging SDK's Firebase bridge
// (org.brarotro.mobile.messaging.cloud.firebase.MobileMessagingFirebaseService), which no registry
// serves: onMessageReceived(context, message) turns a Firebase message into a Message, saves it in
// the configured store, broadcasts Event.MESSAGE_RECEIVED locally and shows a notification that
// opens the configured callback activity with the message under
// "org.brarotro.mobile.messaging.message".
package org.brarotro.mobile.messaging.cloud.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.brarotro.mobile.messaging.Event
import org.brarotro.mobile.messaging.Message
import org.brarotro.mobile.messaging.MobileMessaging
import org.json.JSONObject

class MobileMessagingFirebaseService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        onMessageReceived(this, message)
    }

    companion object {
        private const val MESSAGE_KEY = "org.brarotro.mobile.messaging.message"
        private const val CHANNEL_ID = "mm_default_channel"

        @JvmStatic
        fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
            val data = remoteMessage.data
            val message = Message(
                remoteMessage.messageId ?: data["messageId"] ?: System.currentTimeMillis().toString(),
                remoteMessage.notification?.title ?: data["title"],
                remoteMessage.notification?.body ?: data["body"],
                data["customPayload"]?.let { runCatching { JSONObject(it) }.getOrNull() },
                remoteMessage.sentTime.takeIf { it > 0 } ?: System.currentTimeMillis(),
                0,
            )
            val messaging = MobileMessaging.getInstance(context)
            messaging.messageStore?.save(context, message)
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(Event.MESSAGE_RECEIVED.key).putExtra(MESSAGE_KEY, message.toBundle()))
            val settings = messaging.notificationSettings ?: return true
            val activity = settings.callbackActivity ?: return true
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
            }
            val intent = Intent(context, activity).addFlags(settings.intentFlags).putExtra(MESSAGE_KEY, message.toBundle())
            val notificationId = if (settings.multipleNotifications) message.messageId.hashCode() else 0
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(settings.defaultIcon)
                .setContentTitle(message.title)
                .setContentText(message.body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, notificationId, intent, settings.pendingIntentFlags))
                .build()
            manager.notify(notificationId, notification)
            return true
        }
    }
}
