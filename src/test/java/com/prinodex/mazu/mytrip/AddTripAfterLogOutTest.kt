package com.prinodex.mazu.mytrip

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * By taps: once a member logs out from the More tab, a guest adds a trip by
 * reference from Home's add-trip button, and it shows on the My Trip tab. (A class of its own: the
 * More tab's Compose screen needs the class's first Koin context.)
 */
@RunWith(RobolectricTestRunner::class)
class AddTripAfterLogOutTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aGuestAddsATripAfterAMemberLogsOut() {
        val p = Phone()
        p.start()
        p.logIn()
        p.tab(R.id.navMore)
        p.scrollDown()
        p.tap("Log out")
        p.addTrip("SFO2CH", "CHEN", "DAWEI")
        p.tab(R.id.navItinerary)
        assertTrue(p.texts().toString(), p.waitText("SFO2CH") && p.onScreen("SFO2CH"))
    }
}
