/*
 * Takes the same one-way guest booking as the card test up to the payment page, approves payments
 * at the backend and chooses UnionPay. It then plays the bank's round trip by hand: it pauses the
 * activity, hands the result URL to the web view's client, idles and resumes. The result is
 * handled only once the app is back in the foreground.
 */
package com.prinodex.mazu.booking

import android.webkit.WebView
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The booking paid with UnionPay, as a guest (the same booking by taps): the bank's page reports success
 * while the app is paused (the user in the bank app); once it resumes, the booking completes with
 * its reference.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnionPayBookingTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aGuestPaysWithUnionPayWhoseSuccessArrivesWhileTheAppIsPaused() {
        val p = Phone()
        p.start()
        p.searchFlights("One way", day(14))
        p.selectFare()
        p.tap("Next: passenger details")
        p.tap("Continue as guest")
        assertTrue(p.waitText("Title (required)"))
        p.typePassenger("WANG", "DAMING", 1990)
        p.tap("Next")
        p.typePassenger("WANG", "XIAOMEI", 1992)
        p.tap("Next")
        // The child's birth year is eight years before the current one.
        p.typePassenger("WANG", "XIAOMING", day(0).year - 8)
        p.tap("Next")
        assertTrue(p.waitText("Country code (required)"))
        p.tap("Name (required)")
        p.tap("Confirm")
        p.typeNear("Email (required)", "wang@example.com")
        p.tap("Country code (required)")
        p.tap("+886")
        p.typeNear("Mobile number (required)", "912345678")
        p.tap("Next")
        assertTrue(p.waitText("Booking details"))
        p.tap("I agree to the terms of the purchased product")
        p.tap("Agree and pay")
        assertTrue(p.waitText("Credit card number"))

        // Approval is set before the bank's page reports, so the backend accepts the payment the
        // result announces.
        backend.backend.setPaymentsApproved(true)
        p.tap("UnionPay")
        assertTrue(p.screens().toString(), p.waitUntil { "UnionPayWebViewFragment" in p.screens() })
        // single() fails unless the UnionPay screen shows exactly one web view.
        val page = p.views().filterIsInstance<WebView>().single()
        // The reflector calls the activity's pause directly, putting it in the paused state as
        // when the user switches to the bank app.
        reflector(ActivityReflector::class.java, p.act).performPause()
        // The URL's query carries result=success and an amount of 55825 TWD, the same total the
        // booking shows.
        shadowOf(page).webViewClient.onPageFinished(page,
            "https://jx/Payment?result=success&orderKey=UP1&data=D&paymentStatus=00&paymentAmount=55825&paymentCurrency=TWD&mac2=M2")
        // Idling while paused lets the result's handling run as far as it goes before the resume.
        p.idle(1_000)
        reflector(ActivityReflector::class.java, p.act).performResume(false, "back from the bank app")
        assertTrue(p.texts().toString(), p.waitText("Payment complete"))
        // The booking reference is a six-character text of capitals and digits.
        assertTrue(p.texts().toString(), p.texts().any { it.matches(Regex("[A-Z0-9]{6}")) })
    }
}
