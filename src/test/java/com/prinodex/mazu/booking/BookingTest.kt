package com.prinodex.mazu.booking

import app.core.AppSettings
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * By taps, as a guest: a one-way TPE-KIX for two adults and a child in Business, from the Book
 * tab through the flights and fare to the passenger form (its booking details left by the toolbar's
 * back button; the second adult, without a family name, is refused), the contact, the booking
 * details and their fare rules, to the card payment: the card is declined, then (the test
 * approving payments at the stand-in) the booking completes with its reference and the card it
 * was paid with.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun forgetCardinalSession() {
        Cardinal.setStandInAnswers(null, null)
        AppSettings.isCardinalMobileSdkEnabled = false
    }

    @Test
    fun aGuestBooksAOneWayForTwoAdultsAndAChildAndPaysAfterADeclinedCard() {
        val p = Phone()
        p.start()
        p.searchFlights("One way", day(14))
        assertEquals(emptyList<String>(), p.faint())
        p.selectFare()
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Next: passenger details")
        p.tap("Continue as guest")

        // Passengers: the booking details opened from the page go back to it by the toolbar's back
        // button; the second adult without a family name stays on its page, with the error
        assertTrue(p.waitText("Title (required)"))
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Booking details")
        assertTrue(p.screens().toString(), p.waitUntil { "BookingDetailsFragment" in p.screens() })
        p.tapId(R.id.imgLeft)
        assertTrue(p.screens().toString(), p.waitUntil { "BookingDetailsFragment" !in p.screens() && p.shows("Title (required)") })
        p.typePassenger("WANG", "DAMING", 1990)
        p.tap("Next")
        p.typePassenger("", "XIAOMEI", 1992)
        p.tap("Next")
        assertTrue(p.texts().toString(), p.shows("Error: Please enter") && "InputPassengerFragment" in p.screens())
        assertEquals(emptyList<String>(), p.faint())
        p.typeNear("Family name (required)", "WANG")
        p.tap("Next")
        p.typePassenger("WANG", "XIAOMING", day(0).year - 8)
        p.tap("Next")

        // Contact: a passenger, the e-mail and the mobile number
        assertTrue(p.waitText("Country code (required)"))
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Name (required)")
        p.tap("Confirm")
        p.typeNear("Email (required)", "wang@example.com")
        p.tap("Country code (required)")
        p.tap("+886")
        p.typeNear("Mobile number (required)", "912345678")
        p.tap("Next")

        // Booking details, with each passenger's price, and the fare rules
        assertTrue(p.waitText("Booking details"))
        assertEquals(emptyList<String>(), p.faint())
        assertTrue(p.texts().toString(), p.shows("WANG / XIAOMEI (Adult)") && p.shows("WANG / XIAOMING (Child)") && p.shows("55,825"))
        p.tap("Full fare rules and conditions")
        assertTrue(p.texts().toString(), p.waitText("No-show fee") && p.shows("Refund fee"))
        p.back()
        p.tap("I agree to the terms of the purchased product")
        p.tap("Agree and pay")

        // The card, through the 3-D Secure SDK (its stand-in gives a session): declined, then paid
        assertTrue(p.waitText("Credit card number"))
        assertEquals(emptyList<String>(), p.faint())
        assertFalse("a guest's miles part", p.shows("Current miles"))
        AppSettings.isCardinalMobileSdkEnabled = true
        Cardinal.setStandInAnswers("cardinal-session", null)
        p.typeNear("Credit card number", "4000000000001000")
        p.typeNear("Cardholder", "DAMING WANG")
        p.typeNear("Cvv", "555")
        p.typeNear("Expiration date", "1230")
        p.typeNear("Email", "wang@example.com")
        p.tap("Country code")
        p.tap("+886")
        p.typeNear("Mobile number", "912345678")
        p.tapId(R.id.buttonOne)
        assertTrue(p.waitText("The payment was declined"))
        p.tap("Confirm")

        backend.backend.setPaymentsApproved(true)
        p.tapId(R.id.buttonOne)
        assertTrue(p.waitText("Payment complete"))
        assertEquals(emptyList<String>(), p.faint())
        assertTrue(p.texts().toString(), p.texts().any { it.matches(Regex("[A-Z0-9]{6}")) })
        assertTrue(p.texts().toString(), p.shows("************1000") && p.shows("DAMING WANG") && p.shows("TWD 55,825"))
    }
}
