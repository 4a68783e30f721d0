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
 * By taps: from the flight's purchased services, the traveller's member number: a member
 * number that is not nine digits is refused on its field; a partner programme's number (its last
 * digit checks the others) is saved and shows on the traveller's row. On a one-flight trip (no
 * programme to pick) a member number is saved as the airline's own.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class MemberNumberScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aMalformedNumberIsRefusedAndAPartnerNumberSaved() {
        val p = Phone().openPurchasedServices()
        p.tapId(R.id.tvMemberNum)
        val confirm = p.text(R.string.btn_confirm)

        p.typeAt(0, "12345")
        p.tap(confirm)
        assertTrue(p.texts().toString(), p.shows(p.text(R.string.err_obtenix_id_invalid)))
        assertEquals(emptyList<String>(), p.faint())

        val alaska = p.text(R.string.lb_loyalty_program_alaska)
        p.tap(p.text(R.string.lb_loyalty_program_prinodex))
        p.tap(alaska)
        p.tap(p.text(R.string.alert_confirm))
        p.typeAt(0, "123456782")
        p.tap(confirm)

        val row = p.text(R.string.cp_my_trip_frequent_flyer_number).format(alaska, "123456782")
        assertTrue(p.texts().toString(), p.waitText(row))
    }

    @Test
    fun aMemberNumberIsSavedOnAOneFlightTrip() {
        val p = Phone()
        p.start()
        p.addTrip("SFO2CH", "CHEN", "DAWEI")
        p.tab(R.id.navItinerary)
        p.tap("SFO2CH")
        assertTrue(p.waitText("JX012"))
        p.tap("JX012", exact = false)
        p.tapId(R.id.tvMemberNum)
        p.typeAt(0, "100000001")
        assertEquals(emptyList<String>(), p.faint())
        p.tap(p.text(R.string.btn_confirm))

        val row = p.text(R.string.cp_my_trip_frequent_flyer_number).format(p.text(R.string.lb_loyalty_program_prinodex), "100000001")
        assertTrue(p.texts().toString(), p.waitText(row))
    }
}
