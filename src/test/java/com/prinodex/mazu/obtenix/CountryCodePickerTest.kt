package com.prinodex.mazu.obtenix

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A picker row takes the tap and a country picker opens: on the member's profile form, the country
 * code's row opens the calling codes under their search hint, a search narrows them, and the
 * picked code shows in the row.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CountryCodePickerTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theCountryCodeRowOpensTheCodesAndTakesThePickedOne() {
        val phone = Phone()
        phone.start()
        phone.logIn()
        phone.tap(phone.act.getString(R.string.btn_my_account))
        phone.tap(phone.act.getString(R.string.btn_edit))
        assertTrue(phone.waitText("+886"))
        phone.tap("+886")
        assertTrue(phone.waitText("Japan"))
        assertEquals(emptyList<String>(), phone.faint())
        assertTrue(phone.shows("[" + phone.act.getString(R.string.hint_enter_country) + "]="))

        phone.typeAt(0, "Japan")
        assertFalse(phone.shows("Taiwan"))
        phone.tap("+81")
        assertTrue(phone.waitText(phone.act.getString(R.string.lb_required_country_code)))
        assertTrue(phone.shows("+81"))
        assertEquals(emptyList<String>(), phone.faint())
        assertFalse(phone.shows("+886"))
    }
}
