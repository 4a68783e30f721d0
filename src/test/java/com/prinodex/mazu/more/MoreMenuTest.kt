package com.prinodex.mazu.more

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J42: the More tab lists its items; a web item opens its page and a social link opens its app
 * (or, without the app, its page).
 */
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theItemsOpenTheirPagesAndApps() {
        val main = openMoreTab("Support")
        assertTrue(shownTexts(main).containsAll(listOf("Flight status", "Timetable", "Contact us", "Terms")))

        tapText(main, "Support")
        assertEquals(main.getString(R.string.url_more_support), shadowOf(main).nextStartedActivity.dataString)

        tapText(main, "btnInstagram")
        val instagram = shadowOf(main).nextStartedActivity
        assertEquals("com.instagram.android", instagram.`package`)
        assertEquals("https://www.instagram.com/examplebrand", instagram.dataString)

        tapText(main, "btnFacebook")
        assertEquals("https://www.facebook.com/examplebrand/", shadowOf(main).nextStartedActivity.dataString)
    }
}
