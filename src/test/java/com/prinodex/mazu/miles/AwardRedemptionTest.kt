package com.prinodex.mazu.miles

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.AppSettings
import app.core2.LocaleManager
import app.util.formatMonthYear
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import com.prinodex.mazu.data.repository.UtilitiesRepository
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.LocalDate
import java.net.HttpURLConnection
import java.net.URL

/**
 * From the member home's award tile the member searches TPE-KIX one way for themselves,
 * picks the first award flight, confirms it, fills the contact on the passenger form with a home
 * phone (a passenger without an e-mail is refused), agrees on the award details and pays the taxes
 * by card: declined, then (the stand-in approving payments) paid, ending on the award booking with
 * its reference. On the partner tab, the partner airline picked in its dialog shows in its field.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AwardRedemptionTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun noThreeDSecureSession() {
        Cardinal.setStandInAnswers(null, null)
        AppSettings.isCardinalMobileSdkEnabled = false
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)

    /** In the award calendar, taps [date]: its number under its month's title. */
    private fun Phone.pickDay(date: LocalDate) {
        val month = date.withDayOfMonth(1).formatMonthYear(LocaleManager.getCurrentLocale())
        assertTrue(waitText(month))
        val all = views().filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        var node = all.drop(all.indexOfFirst { it.text() == month }).first { it.text() == date.dayOfMonth.toString() }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(1_000)
    }

    private fun Phone.pickAirport(field: String, code: String) {
        tap(field)
        typeAt(0, code)
        assertTrue(waitText(code))
        tap(code, exact = false)
    }

    /** The host's part: booking [pnr] as the stand-in backend keeps it, opened by its reference and last name. */
    private fun storedBooking(pnr: String): JSONObject {
        fun call(path: String, token: String? = null, body: String? = null) =
            (URL(backend.backend.baseUrl() + path).openConnection() as HttpURLConnection).run {
                token?.let { setRequestProperty("jx-auth", it) }
                if (body != null) {
                    requestMethod = "POST"; doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                    outputStream.use { it.write(body.toByteArray()) }
                }
                JSONObject(inputStream.bufferedReader().readText()).getJSONObject("data")
            }
        val token = call("itinerary/auth", body = """{"orderId":"$pnr","lastName":"CHEN"}""").getString("token")
        return call("redemption/order", token)
    }

    @Test
    fun anAwardTicketIsBookedAndItsTaxesPaidAfterADeclinedCard() {
        val phone = Phone()
        phone.start()
        phone.logIn()

        // Search
        assertTrue(phone.waitText("Use an Obtenix award ticket"))
        phone.tap("Use an Obtenix award ticket")
        phone.pickAirport("From city", "TPE")
        phone.pickAirport("To city", "KIX")
        assertEquals(emptyList<String>(), phone.faint())
        phone.tap("One way")
        phone.tap("Calendar")
        phone.pickDay(LocalDate.now().plusDays(10))
        assertEquals(emptyList<String>(), phone.faint())
        phone.tap("Confirm")
        phone.tap("Passengers and cabin")
        phone.tap("CHEN / DAWEI")
        // The cabin picker offers the cabins
        phone.tap("Economy")
        assertTrue(phone.shows("Business"))
        phone.tap("CANCEL")
        phone.tap("Confirm")
        assertTrue(phone.shows("1 passenger, Economy"))
        phone.tap("Search")

        // Flights and the chosen one
        assertTrue(phone.waitText("JX800"))
        assertEquals(emptyList<String>(), phone.faint())
        phone.tap("Select")
        assertTrue(phone.waitText("12,500"))
        assertEquals(emptyList<String>(), phone.faint())
        phone.tap("Next: passenger details")

        // Passenger and contact: the passenger without an e-mail is refused
        assertTrue(phone.waitText("Country code (required)"))
        assertEquals(emptyList<String>(), phone.faint())
        // A route without travel documents: no document fields on the passenger's form
        assertFalse(phone.views().any { it.id == R.id.edtDocumentNumber || it.id == R.id.pdtDocument })
        phone.tap("Name (required)")
        phone.tap("DAWEI CHEN")
        phone.tap("Confirm")
        phone.tap("Country code (required)")
        phone.tap("+886")
        phone.typeNear("Mobile number (required)", "912345678")
        phone.tap("Country code")
        phone.tap("+886")
        phone.typeNear("Area code", "2")
        phone.typeNear("Phone number", "25011999")
        phone.typeAt(0, "")
        phone.tap("Confirm")
        // The passenger's row shows its error mark, and the form stays
        assertTrue(phone.waitUntil { phone.views().any { it.id == R.id.icon } })
        assertTrue("AwardPaxInfoFragment" in phone.screens())
        assertEquals(emptyList<String>(), phone.faint())
        phone.typeAt(0, "member@example.com")
        phone.tap("Confirm")

        // Award details, agreed
        assertTrue(phone.waitText("Award booking details"))
        assertEquals(emptyList<String>(), phone.faint())
        repeat(4) { phone.scrollDown() }
        assertEquals(emptyList<String>(), phone.faint())
        phone.tap("I agree to the terms of the purchased product")
        phone.tap("Agree and pay")

        // Taxes by card: declined, then paid
        assertTrue(phone.waitText("Credit card number"))
        assertEquals(emptyList<String>(), phone.faint())
        phone.typeAt(0, "4000000000001000")
        phone.typeAt(1, "DAWEI CHEN")
        phone.typeAt(2, "555")
        phone.typeAt(3, "1230")
        phone.typeAt(4, "dawei@example.com")
        phone.tap("Country code")
        phone.tap("+886")
        phone.typeAt(5, "912345678")
        // By default the card goes to the bank's 3-D Secure page; system back from it leaves the payment usable
        phone.tapId(R.id.btnPayment)
        assertTrue(phone.waitUntil { phone.screens().last() == "Validate3DSWebViewFragment" })
        phone.back()
        assertEquals("AwardPaymentFragment", phone.screens().last())

        // The card path with the 3-D Secure SDK on (the remote config's, the host's part); its stand-in gives a session
        AppSettings.isCardinalMobileSdkEnabled = true
        Cardinal.setStandInAnswers("cardinal-session", null)
        phone.tapId(R.id.btnPayment)
        assertTrue(phone.waitText("The payment was declined"))
        phone.tap("Confirm")

        backend.backend.setPaymentsApproved(true)
        phone.tapId(R.id.btnPayment)
        assertTrue(phone.waitText("Award payment complete"))
        assertEquals(emptyList<String>(), phone.faint())
        assertTrue(phone.shows("member@example.com"))
        assertTrue(phone.shows("TWD 1,650"))
        assertTrue(phone.texts().any { it.matches(Regex("[A-Z0-9]{6}")) })
        // No screen shows the contact's home phone: the booking the stand-in backend kept has its codes as typed
        val home = storedBooking(phone.texts().first { it.matches(Regex("[A-Z0-9]{6}")) }).getJSONObject("contact").getJSONObject("home")
        assertEquals(listOf("886", "2", "25011999"), listOf("countryCode", "areaCode", "number").map(home::getString))
    }

    @Test
    fun thePickedPartnerAirlineShowsInItsField() {
        val phone = Phone()
        phone.start()
        phone.logIn()
        assertTrue(phone.waitText("Use an Obtenix award ticket"))
        phone.tap("Use an Obtenix award ticket")
        phone.tap("Airline partner redemption")
        val partner = phone.act.getString(GlobalContext.get().get<UtilitiesRepository>().getPartnerList().first().second)
        phone.tap("Select a partner airline")
        phone.tap(partner)
        phone.tap("OK")
        assertTrue(phone.dialogs().isEmpty())
        assertTrue(phone.texts().toString(), phone.shows(partner))
        assertEquals(emptyList<String>(), phone.faint())
    }
}
