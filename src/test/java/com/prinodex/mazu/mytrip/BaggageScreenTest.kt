package com.prinodex.mazu.mytrip

import android.widget.Button
import android.widget.TextView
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
 * By taps: from a guest's extras hub, the baggage screen takes each passenger's extra weight
 * (TWD 1,200 per kg); 60 kg, over the 50 limit, leaves Save refused and the weight limit in its
 * warning red; 10 kg for the first passenger and, after a swipe of the passenger picker, 5 kg for
 * the second are saved, and the hub's Next opens the services confirmation with both and their
 * total, to pay.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class BaggageScreenTest {
    @get:Rule
    val backend = BackendRule()

    private fun Phone.weigh(shown: String, kg: String) {
        tap(shown)
        typeId(R.id.etBaggage, kg)
        tap(text(R.string.btn_confirm))
    }

    private fun Phone.saveEnabled() = views().first { it.id == R.id.btnPayment && it is Button }.isEnabled

    @Test
    fun twoPassengersAddBaggageAndTheLimitHolds() {
        val p = Phone().openGuestExtras()
        p.tap(p.text(R.string.lb_service_entry_baggage))
        assertTrue("no baggage screen: ${p.texts()}", p.waitText("0 kg") && p.shows("TWD 1,200 per kg"))
        assertEquals(emptyList<String>(), p.faint())
        p.weigh("0 kg", "60")
        assertFalse(p.saveEnabled())
        assertEquals(p.act.getColor(R.color.red), p.views().filterIsInstance<TextView>().first { it.id == R.id.limitText }.currentTextColor)
        assertEquals(emptyList<String>(), p.faint())
        p.weigh("60 kg", "10")
        assertTrue(p.saveEnabled())
        p.swipeLeft(R.id.passengerList)
        p.weigh("0 kg", "5")
        p.tap("Save")
        assertTrue("no hub: ${p.texts()}", p.waitText(p.text(R.string.lb_service_entry_seat)))
        assertEquals(emptyList<String>(), p.faint())
        p.tap(p.text(R.string.btn_my_trip_acillary_state_next_step))
        assertTrue("no confirmation: ${p.texts()}", p.waitText(p.text(R.string.btn_go_payment)))
        assertTrue(p.texts().containsAll(listOf("10 kg", "TWD 12,000", "5 kg", "TWD 6,000", "18,000")))
    }
}
