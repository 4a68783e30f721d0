package com.prinodex.mazu.mytrip

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * By taps: a guest's trip extras button opens the extras hub, which offers seats, meals,
 * baggage and Wi-Fi on a valid JX ticket (no "not applicable" note, no free-seats-only note) under
 * the flight's city pair, and its total shows no "Complimentary" beside the price.
 */
@RunWith(RobolectricTestRunner::class)
class ExtrasHubScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theExtrasButtonOpensTheTripsServices() {
        val p = Phone().openGuestExtras()
        val entries = listOf(R.string.lb_service_entry_seat, R.string.lb_service_entry_meal,
            R.string.lb_service_entry_baggage, R.string.lb_service_entry_wifi).map { p.text(it) }
        assertTrue("the hub shows ${p.texts()}", p.texts().containsAll(entries) && p.shows("Taipei to San Francisco"))
        assertFalse(p.shows(p.text(R.string.lb_my_trip_not_applicable_ancillary_service_due_to_ticket_coupon_status_invalid)))
        assertFalse(p.shows(p.text(R.string.lb_seat_map_only_can_choice_free_seat)))
        assertFalse(p.shows(p.text(R.string.lb_complimentary)))
    }
}
