package com.prinodex.mazu.home

import com.google.firebase.messaging.RemoteMessage
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.FCMService
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * By taps: two pushes arrive (the host's part); Home's notification button opens the inbox,
 * newest first; a message opens its detail, and once read it keeps its place in the list.
 */
@RunWith(RobolectricTestRunner::class)
class HomeNotificationInboxTest {
    @get:Rule
    val backend = BackendRule()

    private fun push(id: String, title: String) {
        val message = RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId(id)
            .addData("title", title).addData("body", "$title: see the app.").build()
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(message)
    }

    /** The inbox rows, by their messages' bodies. */
    private fun inbox(p: Phone) = p.texts().filter { it.endsWith(": see the app.") }

    @Test
    fun theInboxListsThePushesInTheOrderReceived() {
        push("m1", "Gate change")
        push("m2", "Seat upgrade")
        val p = Phone()
        p.start()
        p.tapId(R.id.btnNotification)
        assertTrue(p.waitText("Gate change"))
        assertEquals(listOf("Seat upgrade: see the app.", "Gate change: see the app."), inbox(p))

        p.tap("Gate change: see the app.")
        assertTrue(p.waitText("Notification detail"))
        p.back()
        assertTrue(p.waitText("Seat upgrade"))
        assertEquals(listOf("Seat upgrade: see the app.", "Gate change: see the app."), inbox(p))
    }
}
