package com.prinodex.mazu.more

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.model.AvailabilityState
import com.salesforce.android.chat.ui.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * By taps: from the More tab, the live-chat form (name, e-mail, language) refuses a malformed
 * e-mail; with no agent the oops screen shows; with an agent (the chat stand-in's own call) the
 * chat screen opens and the session lasts until the user leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatTest {
    @get:Rule
    val backend = BackendRule()

    private fun fillForm(p: Phone, email: String) {
        p.tap("Language (required)")
        p.tap("English")
        p.tap("CONFIRM")
        p.typeAt(0, "CHEN"); p.typeAt(1, "DAWEI"); p.typeAt(2, email)
    }

    @Test
    fun theFormChecksTheEmailAndOpensTheChatWhenAnAgentIsAvailable() {
        val p = Phone()
        p.start()
        p.tab(R.id.navMore)
        p.scrollDown()
        p.tap("Live chat")
        assertTrue(p.waitText("Start"))
        p.tap("Start")
        assertEquals(emptyList<String>(), p.faint())
        fillForm(p, "dawei@example")
        p.tap("Start")
        assertFalse(p.shows("No agent is available right now"))

        p.typeAt(0, "CHEN"); p.typeAt(1, "DAWEI"); p.typeAt(2, "dawei@example.com")
        p.tap("Start")
        assertTrue(p.waitText("No agent is available right now"))
        assertEquals(emptyList<String>(), p.faint())

        p.back()
        ChatCore.setStandInAvailability(AvailabilityState.Status.AgentsAvailable)
        fillForm(p, "dawei@example.com")
        p.tap("Start")
        assertTrue(p.follow())
        assertEquals(ChatActivity::class.java, p.act.javaClass)
        assertTrue(p.shows("an agent has joined") && ChatCore.isActive())
        assertEquals(emptyList<String>(), p.faint())
        p.back()
        assertFalse(ChatCore.isActive())
    }
}
