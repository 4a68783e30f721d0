package com.prinodex.mazu.obtenix

import app.core.AppSettings
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * From the member home the member opens the tier upgrade-and-renewal page, which opens on
 * their own tier (Explorer: its qualification, renewal and validity), and the tier benefits page;
 * the benefits page's Insighter dot shows Insighter's benefits with its own notes; a tier code the
 * app does not know opens on Traveler, which has no renewal; its Explorer dot shows Explorer's
 * page.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class TierBenefitsTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun aNewPhoneNextTime() {
        // The settings outlive the test (AppSettings keeps the first test's preferences): the
        // next test starts as a new user, with the consent to give and nobody logged in
        AppSettings.isAcceptPrivacy = false
        AppSettings.obtenixToken = ""
        AppSettings.obtenixRefreshToken = ""
    }

    private fun openFor(email: String): Phone {
        val phone = Phone()
        phone.start()
        phone.logIn(email)
        assertTrue(phone.waitText("Tier upgrade and renewal"))
        phone.tap("Tier upgrade and renewal")
        return phone
    }

    @Test
    fun thePagesOpenOnTheMembersTier() {
        val phone = openFor("explorer@example.com")
        assertTrue(phone.waitText("Explorer qualification"))
        assertTrue(phone.shows("Renewal"))
        assertTrue(phone.shows("Explorer renewal qualification"))
        assertTrue(phone.shows("Explorer validity"))
        assertEquals(emptyList<String>(), phone.faint())

        phone.back()
        phone.tap("Tier benefits")
        assertTrue(phone.waitText("Other Explorer benefits"))
        assertTrue(phone.shows("Notes on tier benefits"))
        assertEquals(emptyList<String>(), phone.faint())

        // The Insighter dot shows Insighter's benefits and its own notes
        phone.tap("Insighter")
        assertTrue(phone.waitText("Other Insighter benefits"))
        assertTrue(phone.texts().toString(), phone.waitText("Notes on Insighter-only benefits"))
        assertEquals(emptyList<String>(), phone.faint())
    }

    @Test
    fun anUnknownTierOpensOnTraveler() {
        val phone = openFor("member@example.com")
        assertTrue(phone.waitText("Traveler qualification"))
        assertTrue(phone.shows("Traveler validity"))
        assertFalse(phone.shows("Renewal"))

        // The Explorer dot straight from Traveler shows Explorer, two cards on
        phone.tap("Explorer")
        assertTrue(phone.texts().toString(), phone.waitText("Explorer qualification"))
        assertTrue(phone.shows("Explorer validity"))
    }
}
