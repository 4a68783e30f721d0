package com.prinodex.mazu.obtenix

import android.app.Activity
import app.util.formatDate
import com.google.android.gms.pay.PayClient
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/**
 * From the member home's card image the member opens the digital membership card with their
 * name, number and validity, and saves it to Google Wallet (the phone has Wallet: the stand-in
 * answers available); the Wallet app's answer brings the saved notice.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemberCardTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun noWallet() = PayClient.setStandInStatus(2)

    @Test
    fun theCardShowsTheMemberAndIsSavedToTheWallet() {
        PayClient.setStandInStatus(0)
        val phone = Phone()
        phone.start()
        phone.logIn()
        assertTrue(phone.waitText("45,000"))
        assertEquals(emptyList<String>(), phone.faint())

        phone.tapId(R.id.imgObtenixCard)
        assertTrue(phone.waitText("Membership number: 100000001"))
        assertTrue(phone.shows("MR. CHEN / DAWEI"))
        // The stand-in's card is valid for 380 days from today
        assertTrue(phone.shows("Validity: " + LocalDate.now().plusDays(380).formatDate()))
        assertEquals(emptyList<String>(), phone.faint())

        phone.tap("Save to Google Pay")
        assertTrue(phone.waitUntil { PayClient.standInSavedJwt()?.contains("100000001") == true })
        // The Wallet app's answer
        shadowOf(phone.act).callOnActivityResult(999, Activity.RESULT_OK, null)
        assertTrue(phone.waitText("Obtenix card saved to Google Pay"))
        assertEquals(emptyList<String>(), phone.faint())
    }
}
