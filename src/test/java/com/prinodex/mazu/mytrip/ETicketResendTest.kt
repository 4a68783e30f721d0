package com.prinodex.mazu.mytrip

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * By taps: from the flight's purchased services, the traveller's e-ticket is resent; a
 * malformed address is flagged on its field and sends nothing, a good one is sent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ETicketResendTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theTicketIsResentAndAMalformedAddressRefused() {
        val p = Phone().openPurchasedServices()
        p.tapId(R.id.tvResendETicket)
        val sent = p.text(R.string.alert_resented_tickets_success_message)
        assertEquals(emptyList<String>(), p.faint())

        p.typeAt(0, "dawei.chen@")
        p.tap(p.text(R.string.btn_submit))
        assertTrue(p.texts().toString(), p.shows(p.text(R.string.err_email_invalid)))
        assertEquals(emptyList<String>(), p.faint())
        assertFalse(p.waitText(sent, millis = 2_000))

        p.typeAt(0, "dawei.chen@example.com")
        p.tap(p.text(R.string.btn_submit))
        assertTrue(p.texts().toString(), p.waitText(sent))
        assertEquals(emptyList<String>(), p.faint())
    }
}
