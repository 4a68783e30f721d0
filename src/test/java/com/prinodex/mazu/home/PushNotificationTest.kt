/*
 * Builds an FCM data message whose customPayload is a JSON string naming a pageId, delivers it
 * straight to a created FCMService, then checks the PushNotificationManager inbox, its unseen flag
 * and the one posted notification. The notification's content intent is replayed into a freshly
 * built MainActivity, and the fragment tree is searched until the detail fragment shows up. The
 * manager is shared state: the unseen flag is true after delivery and false once the detail has
 * opened, so the steps must run in this order.
 */
package com.prinodex.mazu.home

import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.core.AppSettings
import app.core.PushNotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.FCMService
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.notification.detail.NotificationDetailFragment
import com.prinodex.mazu.ui.notification.detail.NotificationDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push message reaches FCMService, shows in the inbox as unseen and as a notification;
 * tapping it opens MainActivity, which opens the notification detail its pageId names and marks
 * the message seen.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aPushOpensItsDetailAndIsMarkedSeen() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Fetched from Koin's global context rather than constructed, so the test asserts on the
        // instance that container hands out.
        val push: PushNotificationManager = GlobalContext.get().get()
        // The sender string only fills the builder's required argument; everything the app reads
        // is in the data map.
        val message = RemoteMessage.Builder("app@fcm.googleapis.com")
            .setMessageId("m1")
            .addData("title", "Gate change")
            .addData("body", "Your flight now leaves from gate B5.")
            .addData("customPayload", """{"pageId":"notification_detail"}""")
            .build()
        // create() runs the service's onCreate first; onMessageReceived is then called directly
        // and synchronously.
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(message)

        val inbox = push.loadNotifications(context)
        assertEquals(listOf("Gate change"), inbox.map { it.title })
        assertTrue(push.hasUnseenMessages(context))
        // single() fails the test if no notification, or more than one, was posted.
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the Intent the PendingIntent wraps, so the tap can be replayed without a
        // notification shade.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)

        // Set before the activity is built on the next line, since setup() runs its creation at
        // once.
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        var detail: Fragment? = null
        // The detail opens after setup returns, so the search is repeated; the assertion below
        // reports the case where it never appears.
        idleUntil { detail = find(main.supportFragmentManager); detail != null }
        assertNotNull("the notification detail never opened", detail)
        assertEquals("Gate change", NotificationDetailFragmentArgs.fromBundle(detail!!.requireArguments()).notificationData.title)
        assertFalse(push.hasUnseenMessages(context))
    }

    /**
     * Depth-first: each fragment is either the detail itself or has its child manager searched,
     * and the first match wins; null when no level holds one.
     */
    private fun find(manager: FragmentManager): Fragment? =
        manager.fragments.firstNotNullOfOrNull { it as? NotificationDetailFragment ?: find(it.childFragmentManager) }
}
