package com.prinodex.mazu.shared

import android.text.InputType
import app.cale.checkable.FormFieldMapper
import app.cale.checkable.FormFieldViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.MazuEditTextType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A required e-mail field (as the change-e-mail, payment and resend forms make it) set up by its
 * type: the typed address goes through the field's own text handling unchanged, and the forms'
 * check (FormFieldMapper) passes it and rejects an address without a domain ending.
 */
@RunWith(RobolectricTestRunner::class)
class EmailFieldRuleTest {
    @get:Rule
    val backend = BackendRule()

    private fun type(text: String) =
        FormFieldViewModel(type = MazuEditTextType.REQUIRED_EMAIL).apply { onTextChanged(text) }

    @Test
    fun aTypedAddressStaysAndPasses() {
        val field = type("dawei.chen@example.com")
        assertEquals(R.string.lb_required_email, field.labelResId)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, field.inputType)
        assertEquals("dawei.chen@example.com", field.text.value)
        assertTrue(FormFieldMapper.validate(field))
    }

    @Test
    fun aMalformedAddressIsRejected() {
        val field = type("dawei.chen@example")
        assertFalse(FormFieldMapper.validate(field))
        assertTrue(field.errorFlag.value)
        assertEquals(R.string.err_email_invalid, field.errorResId.value)
    }
}
