package com.prinodex.mazu.obtenix

import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The member home shows the member's partner-shop order with its flight on first load, and
 * its link opens the shop's page in the app.
 */
@RunWith(RobolectricTestRunner::class)
class ShopOrdersTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theOrderShowsOnFirstLoadAndOpensTheShop() {
        val phone = Phone()
        phone.start()
        phone.logIn()
        assertTrue(phone.waitText("Talvavia order: TV26120001"))
        assertTrue(phone.shows("STB7QX"))

        phone.tap("Talvavia")
        assertTrue(phone.waitText("Shopping"))
        assertTrue("TalvaViaWebViewFragment" in phone.screens())
    }
}
