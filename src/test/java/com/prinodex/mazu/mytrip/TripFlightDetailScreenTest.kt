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
 * By taps: the member's trip card opens its flight detail (each bound's route and flights);
 * a flight opens the services purchased on it: the traveller, the ticket, the service rows and the
 * partner-shop order; its extras button opens the extras hub.
 */
@RunWith(RobolectricTestRunner::class)
class TripFlightDetailScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theTripsFlightsAndAFlightsPurchasedServices() {
        val phone = Phone()
        openMyTripTab(phone)
        phone.tap("STB7QX")
        assertTrue(phone.waitText("JX801"))
        assertTrue(phone.texts().toString(), listOf("TPE to KIX", "JX800 TPE to KIX", "KIX to TPE").all(phone::onScreen))

        phone.tap("JX800 TPE to KIX")
        assertTrue(phone.waitText("MR. CHEN / DAWEI"))
        val rows = listOf("TPE - KIX", "189-2100000123", "No seat selected", "Talvavia order: TV26120001")
        assertTrue(phone.texts().toString(), phone.waitUntil { rows.all(phone::shows) })

        phone.scrollDown()
        phone.tap("Trip extras")
        assertTrue(phone.waitText(phone.act.getString(R.string.lb_service_entry_seat)))
    }
}
