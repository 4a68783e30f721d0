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
 * By taps: a trip to the US (a guest's, added by reference) asks for travel documents; from its flight's purchased services
 * each of the two travellers fills the form: the first stays in the US, and without the address's
 * zip code the form is refused; the second only transfers there. Each saved form then shows read-only.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TravelDocumentScreenTest {
    @get:Rule
    val backend = BackendRule()

    /** Fills the passport part of the open form (birth date and expiry as the pickers offer them). */
    private fun Phone.fillPassport(number: String) {
        tap(text(R.string.lb_required_birth)); tap("OK")
        tap(text(R.string.lb_apis_national_region)); tap("Taiwan")
        tap(text(R.string.lb_required_gender)); tap(text(R.string.lb_male)); tap(text(R.string.alert_confirm))
        typeNear(text(R.string.lb_apis_passport_number), number)
        tap(text(R.string.lb_apis_place_of_issue)); tap("Taiwan")
        tap(text(R.string.lb_doc_expiration_date)); tap("OK")
        tap(text(R.string.lb_residence)); tap("Taiwan")
    }

    @Test
    fun twoTravellersFillTheirDocumentsAndAMissingFieldIsRefused() {
        val p = Phone()
        p.start()
        p.addTrip("SFO2CH", "CHEN", "DAWEI")
        p.tab(R.id.navItinerary)
        p.tap("SFO2CH")
        p.tap("JX012", exact = false)
        val saved = p.text(R.string.btn_confirm)

        p.tapId(R.id.tvAPIS)
        p.fillPassport("312345678")
        assertEquals(emptyList<String>(), p.faint())
        p.tap(p.text(R.string.lb_apis_us_address_to_us))
        p.typeNear(p.text(R.string.lb_required_apis_address), "1 Market Street")
        p.typeNear(p.text(R.string.lb_required_apis_city), "San Francisco")
        p.tap(p.text(R.string.lb_required_apis_state)); p.tap("California")
        p.tap(saved)
        assertTrue(p.texts().toString(), p.shows(p.text(R.string.err_please_enter)))
        assertEquals(emptyList<String>(), p.faint())
        // The zip field, the last on the form (its label stands below it).
        p.typeAt(p.fields().lastIndex, "94105")
        p.tap(saved)
        assertTrue("the saved form still offers to confirm: ${p.texts()}", p.waitUntil(5_000) { !p.shows(saved) } && p.shows("312345678"))
        assertEquals(emptyList<String>(), p.faint())
        p.back()

        p.swipeLeft(R.id.passengerList)
        check(p.waitText("MS. CHEN / MEILING")) { "the second traveller never came: ${p.texts()}" }
        p.tapId(R.id.tvAPIS)
        p.fillPassport("398765432")
        p.tap(p.text(R.string.lb_apis_us_address_transfer))
        p.tap(saved)
        assertTrue(p.texts().toString(), p.waitUntil(5_000) { !p.shows(saved) } && p.shows("398765432"))
        assertEquals(emptyList<String>(), p.faint())
    }
}
