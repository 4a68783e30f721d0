package com.prinodex.mazu.mytrip

import android.webkit.WebView
import app.core.AppSettings
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import com.prinodex.mazu.ui.payment.Validate3DSWebViewFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.reflector.Reflector.reflector
import java.net.HttpURLConnection
import java.net.URL

/**
 * By taps: a Wi-Fi plan picked on the trip's extras hub goes to the services confirmation
 * (Go payment refused until the agreement is ticked), then to the card payment: declined (back to
 * the trip list, the plan still unpaid on the hub), then (the stand-in approving payments) paid,
 * ending on the receipt with the booking reference and its contact's e-mail and phone, whose Mail
 * resend sends it again. Extra baggage by weight, once paid, is worded in kg on the baggage screen.
 * Declined on the 3-D Secure web page while the app is paused, the decline is told once it resumes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class TripExtrasPaymentScreenTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun noThreeDSecureSession() {
        Cardinal.setStandInAnswers(null, null)
        AppSettings.isCardinalMobileSdkEnabled = false
    }

    /** On the services confirmation with its agreement in view: agreed, to the card payment (its titles shown), paid with the card typed in. */
    private fun Phone.payByCard() {
        tap(text(R.string.lb_agree_with_content_purchased_product))
        tap(text(R.string.btn_go_payment))
        assertTrue(waitText("Credit card number"))
        // Its titles show their words
        assertTrue(texts().toString(), shows(text(R.string.lb_total_price)) && shows(text(R.string.lb_payment_method)))
        assertEquals(emptyList<String>(), faint())
        typeAt(0, "4000000000001000")
        typeAt(1, "1230")
        typeAt(2, "555")
        typeAt(3, "DAWEI CHEN")
        typeAt(4, "dawei@example.com")
        tap("Country code")
        tap("+886")
        typeAt(5, "912345678")
        scrollDown()
        assertEquals(emptyList<String>(), faint())
        tapId(R.id.btnPayment)
    }

    @Test
    fun anExtraIsPaidByCardAfterADeclineAndItsReceiptResent() {
        val p = Phone().openTripExtras()
        // The card path with the 3-D Secure SDK on (after the launch's remote config); its stand-in gives a session
        AppSettings.isCardinalMobileSdkEnabled = true
        Cardinal.setStandInAnswers("cardinal-session", null)

        p.tap(p.text(R.string.lb_service_entry_wifi))
        p.tap("Messaging and browsing for one hour")
        p.tap("Confirm")
        assertEquals(emptyList<String>(), p.faint())
        p.tap(p.text(R.string.btn_my_trip_acillary_state_next_step))
        assertTrue(p.waitText(p.text(R.string.lb_assigne_email_title)))
        assertEquals(emptyList<String>(), p.faint())
        // Go payment without the agreement stays on the confirmation, the agreement brought into view
        p.tap(p.text(R.string.btn_go_payment))
        assertFalse(p.shows("Credit card number"))

        // Declined: confirming the notice leaves the payment for the trip list; the plan waits unpaid on the hub
        p.payByCard()
        assertTrue(p.texts().toString(), p.waitText("The payment was declined"))
        p.tap("Confirm")
        assertTrue(p.waitText("STB7QX"))
        p.tapId(R.id.btnAncillaryService)
        assertTrue(p.waitText(p.text(R.string.btn_my_trip_acillary_state_next_step)))
        p.tap(p.text(R.string.btn_my_trip_acillary_state_next_step))
        assertTrue(p.waitText(p.text(R.string.lb_assigne_email_title)))
        p.scrollDown()

        backend.backend.setPaymentsApproved(true)
        p.payByCard()
        assertTrue(p.texts().toString(), p.waitText(p.text(R.string.btn_mail_resend)))
        assertTrue(p.texts().containsAll(listOf("************1000", "STB7QX", "member@example.com", "+886-912345678")))
        assertEquals(emptyList<String>(), p.faint())
        assertFalse(p.shows(p.text(R.string.lb_confirmation_mail_resend)))

        p.tap(p.text(R.string.btn_mail_resend))
        p.typeAt(0, "dawei.chen@example.com")
        p.tap(p.text(R.string.btn_submit))
        assertTrue(p.texts().toString(), p.waitText(p.text(R.string.lb_confirmation_mail_resend)))
    }

    /**
     * The card checked on the 3-D Secure web page (the Cardinal SDK off): the page authorises it with
     * the backend, which declines it, and reports that while the app is paused (the user in the bank's
     * app); once it resumes, the decline is told and confirming it leaves for the trip list.
     */
    @Test
    fun aDeclineReportedByTheWebPageWhileTheAppIsPausedIsToldOnResume() {
        val p = Phone().openTripExtras()
        p.tap(p.text(R.string.lb_service_entry_wifi))
        p.tap("Messaging and browsing for one hour")
        p.tap("Confirm")
        p.tap(p.text(R.string.btn_my_trip_acillary_state_next_step))
        assertTrue(p.waitText(p.text(R.string.lb_assigne_email_title)))
        p.scrollDown()
        p.payByCard()
        assertTrue(p.screens().toString(), p.waitUntil { "Validate3DSWebViewFragment" in p.screens() })

        // The page: once ready it is handed its parameters, and authorises the card with the backend
        val page = shadowOf(p.views().filterIsInstance<WebView>().single())
        val bridge = page.getJavascriptInterface("Payment") as Validate3DSWebViewFragment.PaymentBridge
        bridge.paymentReady()
        p.idle(1_500)
        val params = JSONObject(page.lastEvaluatedJavascript.substringAfter("(").substringBeforeLast(")"))
        reflector(ActivityReflector::class.java, p.act).performPause()
        val http = URL(backend.backend.baseUrl() + "payment/payment-card/authorization").openConnection() as HttpURLConnection
        http.requestMethod = "POST"; http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("jx-auth", params.getString("orderToken"))
        http.outputStream.use { it.write(JSONObject().put("checkoutId", params.getString("checkoutId")).put("prime", params.getString("prime")).toString().toByteArray()) }
        val answer = (if (http.responseCode < HttpURLConnection.HTTP_BAD_REQUEST) http.inputStream else http.errorStream).use { it.readBytes().decodeToString() }
        bridge.paymentResult(answer)
        p.idle(1_000)
        reflector(ActivityReflector::class.java, p.act).performResume(false, "back from the bank's app")

        val told = p.waitText("The payment was declined")
        assertTrue(p.texts().toString(), told)
        p.tap("Confirm")
        assertTrue(p.texts().toString(), p.waitText("STB7QX"))
    }

    /**
     * Extra baggage by weight, 3 kg and 2 kg for the guest trip's two passengers, paid: the
     * baggage screen, opened again from the hub, words both in kg, without the weight selector and its price.
     */
    @Test
    fun paidBaggageByWeightIsWordedInKg() {
        val p = Phone().openGuestExtras()
        AppSettings.isCardinalMobileSdkEnabled = true
        Cardinal.setStandInAnswers("cardinal-session", null)
        backend.backend.setPaymentsApproved(true)
        p.tap(p.text(R.string.lb_service_entry_baggage))
        assertTrue(p.waitText("0 kg"))
        p.tap("0 kg"); p.typeId(R.id.etBaggage, "3"); p.tap(p.text(R.string.btn_confirm))
        p.swipeLeft(R.id.passengerList)
        p.tap("0 kg"); p.typeId(R.id.etBaggage, "2"); p.tap(p.text(R.string.btn_confirm))
        p.tap("Save")
        assertTrue(p.waitText(p.text(R.string.lb_service_entry_seat)))
        p.tap(p.text(R.string.btn_my_trip_acillary_state_next_step))
        assertTrue(p.waitText(p.text(R.string.lb_assigne_email_title)))
        p.scrollDown()
        p.payByCard()
        assertTrue(p.texts().toString(), p.waitText(p.text(R.string.btn_mail_resend)))

        p.tap("Manage my trip")
        p.tap("Trip extras")
        assertTrue(p.waitText(p.text(R.string.lb_service_entry_seat)))
        p.tap(p.text(R.string.lb_service_entry_baggage))
        // A paid bag shows its weight, without the selector (Confirm, the price per kg and its price)
        assertTrue(p.texts().toString(), p.waitText("3 kg"))
        assertFalse(p.texts().toString(), p.shows("piece") || p.shows("TWD 3,600") || p.shows("per kg") || p.shows(p.text(R.string.btn_confirm)))
        p.swipeLeft(R.id.passengerList)
        assertTrue(p.texts().toString(), p.waitText("2 kg"))
        assertFalse(p.texts().toString(), p.shows("piece") || p.shows("TWD 2,400") || p.shows("per kg"))
    }
}
