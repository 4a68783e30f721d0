package com.prinodex.mazu.obtenix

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
 * By taps, from My account's Edit: with the mobile number emptied Save keeps the member on
 * the form; a new zip and address (and English as the language) are saved and shown on My account.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun twoEditedFieldsAreKept() {
        val p = Phone()
        p.start()
        p.logIn()
        p.tap("My account")
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Edit")
        assertTrue("no profile form: ${p.texts()}", p.waitText("912345678"))
        assertEquals(emptyList<String>(), p.faint())

        p.typeAt(0, "")
        p.tap("Save")
        p.idle(3_000)
        assertTrue("saved without a mobile number", p.screens().contains("UpdateProfileFragment"))

        p.typeAt(0, "912345678")
        p.typeNear("ZIP code (required)", "104")
        p.typeNear("Address (required)", "8 Harbour Road")
        p.tap("English")
        p.tap("Save")
        assertTrue("not back on My account: ${p.texts()}", p.waitText("8 Harbour Road"))
        assertTrue(p.screens().contains("AccountOverviewFragment"))
        assertEquals(emptyList<String>(), p.faint())
        assertTrue(p.texts().toString(), p.shows("104") && p.shows("English"))
    }
}
