/*
 * Test screen that binds two form fields to new FormFieldViewModel instances. The card number
 * field uses a plain binding and the CVV field a selectable one. The button writes a fixed value
 * into the card number model.
 */
package com.prinodex.mazu.ui.playground

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.bindPlainField
import app.cale.checkable.bindSelectableField
import com.prinodex.mazu.core.model.MazuEditTextType
import app.databinding.TestBBinding

class TestBFragment : BaseFragment<TestBBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // A local created on each onViewCreated, so field state is not kept when the view is
            // recreated.
            val creditCardFormField = FormFieldViewModel(editTextType = MazuEditTextType.CREDIT_CARD_NUMBER)
            // The binding links the edit text to this instance, the same one the button handler
            // writes to.
            edtCreditCardNumber.bindPlainField(creditCardFormField)
            buttonAction.setOnClickListener {
                fillTestValue(creditCardFormField, it)
            }
            // The CVV model has no button or handler; only its binding below refers to it.
            val cvvFormField = FormFieldViewModel(editTextType = MazuEditTextType.CREDIT_CARD_CVV)
            edtCreditCVV.bindSelectableField(cvvFormField)
        }
    }

    private fun fillTestValue(creditCardFormField: FormFieldViewModel, view: View) {
        // Writes only to the model's text holder; the edit text is bound to this same instance
        // above.
        creditCardFormField.text.value = "55555"
    }
}
