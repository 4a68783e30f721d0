package com.prinodex.mazu.mytrip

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
 * By taps: from the trip's extras hub, the first-class services: the secretary's contacts by
 * city, the appointment form (after the first-class authorisation), and the airport shuttle, whose
 * notice, once agreed, opens the shuttle page the backend names, with its token.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstClassShuttleTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun contactsFormAndShuttlePage() {
        val p = Phone().openTripExtras()
        p.tap(p.text(R.string.lb_service_entry_first_class_service))

        p.tap(p.text(R.string.lb_my_trip_first_class_contact_secretary))
        p.tap("Taipei")
        assertTrue(p.texts().toString(), p.waitText("+886-2-0000-0000"))
        assertEquals(emptyList<String>(), p.faint())
        p.back(); p.back()

        p.tap(p.text(R.string.lb_my_trip_first_class_service_reserved_form))
        assertTrue(p.texts().toString(), p.waitText(p.text(R.string.lb_first_class_secretarial_appointment_form_title)))
        assertEquals(emptyList<String>(), p.faint())
        p.back()

        p.tap(p.text(R.string.lb_my_trip_first_class_shuttle_reservation))
        assertEquals(emptyList<String>(), p.faint())
        p.tap(p.text(R.string.lb_first_class_shuttle_appointment_agree_to_receive_latest_news))
        p.tap(p.text(R.string.btn_confirm))
        val page = p.waitFor { shadowOf(p.act).nextStartedActivity }
        assertEquals(backend.backend.baseUrl() + "shuttle?tk=tk-STB7QX", page?.dataString)
    }
}
