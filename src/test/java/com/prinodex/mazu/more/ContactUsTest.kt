package com.prinodex.mazu.more

import android.content.Intent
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
 * By taps: from the More tab, contact us lists the regions of the app's contact data
 * (R.string.json_contact_info); a region opens its cities and a city its numbers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactUsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aRegionAndACityShowTheirNumbers() {
        val p = Phone()
        p.start()
        p.tab(R.id.navMore)
        p.tap("Contact us")
        assertTrue(p.waitText("Taiwan"))
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Taiwan")
        assertTrue(p.waitText("Taipei"))
        p.tap("Taipei")
        assertTrue(p.waitText("Hotline"))
        assertEquals(emptyList<String>(), p.faint())
        p.tap("+886-2-0000-0000")
        val dial = shadowOf(p.act).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+886-2-0000-0000", dial.dataString)
    }
}
