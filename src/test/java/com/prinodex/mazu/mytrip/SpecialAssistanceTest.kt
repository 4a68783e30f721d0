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

/**
 * By taps: from the trip's extras hub, the special-assistance entry, the wheelchair row, a
 * category and confirm; back on the hub, the entry again shows the wheelchair confirmed with its category.
 * The flight's purchased services then show the category as the row's title, the service beneath it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpecialAssistanceTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aWheelchairIsRequestedAndShowsConfirmed() {
        val p = Phone().openTripExtras().requestAWheelchair()

        p.tap(p.text(R.string.lb_service_entry_assistance))
        val wheelchair = p.text(R.string.lb_assistance_wheelchair)
        assertTrue(p.waitText(p.text(R.string.lb_assistance_wchs)))
        assertEquals(emptyList<String>(), p.faint())
        val shown = p.texts()
        assertTrue("the wheelchair row shows $shown", shown[shown.indexOf(wheelchair) + 1] == p.text(R.string.lb_assistance_wchs))
    }

    @Test
    fun aRequestedWheelchairShowsOnTheFlightsPurchasedServices() {
        val p = Phone().openTripExtras().requestAWheelchair()
        p.back()
        check(p.waitText("STB7QX")) { "no trip on My Trip: ${p.texts()}" }
        p.tapPurchasedServices()

        // the row's title is the category, with the service and its status beneath it
        val category = p.text(R.string.lb_assistance_wchs_description)
        val service = "${p.text(R.string.lb_assistance_wheelchair)} : ${p.text(R.string.lb_assistance_wchs)}"
        assertTrue(p.texts().toString(), p.waitUntil { p.texts().containsAll(listOf(category, service)) })
        val shown = p.texts()
        assertTrue("the assistance row shows $shown", shown.indexOf(category) + 1 == shown.indexOf(service))
    }

    /** From the trip's extras hub: the special-assistance entry, the wheelchair row, a category and confirm, back on the hub. */
    private fun Phone.requestAWheelchair(): Phone = apply {
        tap(text(R.string.lb_service_entry_assistance))
        assertEquals(emptyList<String>(), faint())
        tap(text(R.string.lb_assistance_wheelchair))
        tap(text(R.string.lb_assistance_wchs_description))
        assertEquals(emptyList<String>(), faint())
        tap(text(R.string.btn_confirm))
        tap(text(R.string.btn_confirm))
        check(waitText(text(R.string.lb_service_entry_seat))) { "the request did not return to the hub: ${texts()}" }
    }
}
