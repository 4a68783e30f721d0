/*
 * Each tap is checked through Robolectric's shadow of the activity. Its nextStartedActivity
 * returns the intent that the tap started, and the test compares that intent's address or package.
 */
package com.prinodex.mazu.more

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * By taps: the More tab lists its items; a web item opens its page and a social link opens its
 * app (or, without the app, its page).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreMenuTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theItemsOpenTheirPagesAndApps() {
        val p = Phone()
        p.start()
        p.tab(R.id.navMore)
        // containsAll only requires these four labels to be among the shown texts, in any order
        // and beside any others.
        assertTrue(p.texts().containsAll(listOf("Flight status", "Timetable", "Contact us", "Terms")))
        assertEquals(emptyList<String>(), p.faint())

        p.tap("Support")
        // The expected address is read from the app's own R.string.url_more_support, so this
        // follows that resource's value rather than a fixed link.
        assertEquals(p.act.getString(R.string.url_more_support), shadowOf(p.act).nextStartedActivity.dataString)

        p.scrollDown()
        p.tap("btnInstagram")
        val instagram = shadowOf(p.act).nextStartedActivity
        // The Instagram intent must name the app's package, while the Facebook one below is
        // checked only by its address.
        assertEquals("com.instagram.android", instagram.`package`)
        assertEquals("https://www.instagram.com/examplebrand", instagram.dataString)

        p.tap("btnFacebook")
        assertEquals("https://www.facebook.com/examplebrand/", shadowOf(p.act).nextStartedActivity.dataString)
    }
}
