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
import org.robolectric.Shadows.shadowOf

/**
 * By taps: the More tab's reader item opens the reader app; a member's trip extras open it
 * with the gift token the backend gives for the trip.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theReaderOpensFromMoreAndFromATripWithItsGiftToken() {
        val p = Phone()
        p.start()
        p.tab(R.id.navMore)
        p.tap("Prinodex reader")
        val reader = shadowOf(p.act).nextStartedActivity
        assertEquals("com.example.companion", reader.`package`)
        assertEquals("clio://open", reader.dataString)

        p.logIn()
        p.tab(R.id.navItinerary)
        p.waitText("Trip extras")
        p.tap("Trip extras")
        assertTrue(p.waitText("Prinodex reader"))
        p.tap("Prinodex reader")
        val withToken = p.waitFor { shadowOf(p.act).nextStartedActivity }
        assertTrue(withToken?.dataString.orEmpty(), withToken?.dataString.orEmpty().matches(Regex("clio://open\\?giftToken=.+&expireAt=.+")))
    }
}
