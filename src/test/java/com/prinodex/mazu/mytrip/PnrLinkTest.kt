package com.prinodex.mazu.mytrip

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import com.prinodex.mazu.ui.MainActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * By link: after the consent, the system opens pnr-prod://STB7QX/<date>/TPE; My Trip's inquiry
 * form opens with the reference filled in; with the names typed, the trip list shows the trip.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PnrLinkTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aTripLinkOpensTheBookingInMyTrip() {
        val phone = Phone()
        val main = phone.start()
        // The host's part: a tap on the link starts MainActivity with it.
        val link = Uri.parse("pnr-prod://STB7QX/${LocalDate.now().plusDays(30)}/TPE")
        phone.act = Robolectric.buildActivity(MainActivity::class.java, Intent(main, MainActivity::class.java).setData(link)).setup().get()
        phone.idle(2_000)
        // The host's part: the system's notification prompt is answered, and the screenshot notice follows.
        val ask = shadowOf(phone.act).lastRequestedPermission
        phone.act.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        phone.idle()
        assertTrue(phone.texts().toString(), phone.shows("Allow screenshots"))
        assertEquals(emptyList<String>(), phone.faint())
        phone.tap("Confirm")
        assertTrue(phone.dialogs().isEmpty())
        assertEquals(emptyList<String>(), phone.faint())

        assertEquals("STB7QX", phone.fields()[0].text.toString())
        phone.typeAt(1, "CHEN"); phone.typeAt(2, "DAWEI")
        phone.tap("Submit")
        assertTrue(phone.waitText("Trip extras") && phone.onScreen("STB7QX"))
        assertEquals(emptyList<String>(), phone.faint())
    }
}
