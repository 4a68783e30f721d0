package com.prinodex.mazu.more

import com.prinodex.mazu.BackendRule
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J46: from the More tab, the live-chat form (name, e-mail, language) starts the chat launcher on
 * the chat stand-in, which has no agent, so the oops screen shows; a malformed e-mail starts
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theFormChecksTheEmailAndNoAgentShowsTheOopsScreen() {
        val main = openMoreTab("Live chat")
        tapText(main, "Live chat")
        waitForText(main, "Start")
        tapText(main, "Required language")
        tapText(main, "English")
        tapText(main, "CONFIRM")
        typeInto(main, "CHEN", "DAWEI", "dawei@example")

        tapText(main, "Start")
        assertFalse("Live chat oops subtitle" in shownTexts(main))

        typeInto(main, "CHEN", "DAWEI", "dawei@example.com")
        tapText(main, "Start")
        waitForText(main, "Live chat oops subtitle")
    }
}
