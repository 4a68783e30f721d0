/*
 * Groups the view models behind a card payment form and checks them. PaymentInputField holds the
 * card, cardholder and billing field models, with helpers that reset billing errors, clear the
 * country or state picker and fill the mobile calling code from a Country. checkInput runs the
 * card field validation, then the billing address check, and emits whether the form is valid along
 * with where the screen should scroll. Both checks write error flags and error resource ids into
 * the shared field models, which is how errors reach the form.
 */
package com.prinodex.mazu.data.local.common

import android.view.View
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.PaymentScrollToType
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import app.cale.checkable.FormFieldViewModel
import io.reactivex.rxjava3.core.Observable
import app.cale.checkable.FormFieldMapper

data class PaymentInputField(
    val cardNumberEditTextData: FormFieldViewModel,
    val cardHolderEditTextData: FormFieldViewModel,
    val cardHolderMobileCountryCodePickerViewModel: MazuPickerViewModel,
    val cardHolderMobileNumberEditTextData: FormFieldViewModel,
    val cardHolderEmailEditTextData: FormFieldViewModel,
    val cardCVVEditTextData: FormFieldViewModel,
    val cardExpiredDateEditTextData: FormFieldViewModel,
    val billingCountryRegionPickerViewModel: MazuPickerViewModel,
    val billingCityEditTextData: FormFieldViewModel,
    val billingAddressEditTextData: FormFieldViewModel,
    val billingStatePickerViewModel: MazuPickerViewModel,
    val billingPostalCodeEditTextData: FormFieldViewModel
) {

    /**
     * Resets the error state of the billing text fields and the state picker in one call.
     */
    fun clearBillingAddressErrors() {
        billingPostalCodeEditTextData.errorFlag.value = false
        billingCityEditTextData.errorFlag.value = false
        billingAddressEditTextData.errorFlag.value = false
        billingStatePickerViewModel.setEnabledAndErrorResId(false)
    }

    fun clearBillingCountryRegion() {
        billingCountryRegionPickerViewModel.setContentAndClearError("")
        // Hiding the state picker also drops it from the billing check, which counts the state
        // only while it is visible.
        billingStatePickerViewModel.setVisible(false)
    }

    fun clearBillingState() {
        billingStatePickerViewModel.setContentAndClearError("")
    }

    fun inputMobileCountryCode(country: Country) {
        cardHolderMobileCountryCodePickerViewModel.content = country.callingCode
    }
}

/**
 * The work runs on each subscription, so every subscriber writes the error flags again; it emits a
 * single pair and then completes.
 */
fun PaymentInputField.checkInput(): Observable<Pair<Boolean, PaymentScrollToType>> {
    return Observable.create<Pair<Boolean, PaymentScrollToType>> {
        val validateItems = mutableListOf<Any>(
            cardNumberEditTextData, cardHolderEditTextData, cardHolderMobileCountryCodePickerViewModel,
            cardHolderMobileNumberEditTextData, cardHolderEmailEditTextData, cardCVVEditTextData, cardExpiredDateEditTextData
        )
        // The postal code is checked here with the card fields and before the billing check, so an
        // error this sets on a filled postal code is kept by validateBillingAddressFields.
        val isValidate = FormFieldMapper.validate(*(validateItems + billingPostalCodeEditTextData).toTypedArray())
        val billingAddressValidate = validateBillingAddressFields(billingCountryRegionPickerViewModel, billingAddressEditTextData, billingCityEditTextData, billingStatePickerViewModel, billingPostalCodeEditTextData)
        val scrollTo = when {
            !isValidate -> {
                when {
                    // A picker counts as failed when its enabledFlow holds true.
                    validateItems.any {
                        when (it) {
                            is FormFieldViewModel -> it.errorFlag.value
                            is MazuPickerViewModel -> it.enabledFlow.value
                            else -> false
                        }
                    } -> PaymentScrollToType.TOP
                    // Only the postal code failed, so the screen scrolls to the billing section.
                    billingPostalCodeEditTextData.errorFlag.value -> PaymentScrollToType.BILLING_ADDRESS
                    else -> PaymentScrollToType.TOP
                }
            }
            !billingAddressValidate -> PaymentScrollToType.BILLING_ADDRESS
            else -> PaymentScrollToType.TOP
        }
        it.onNext(Pair(isValidate && billingAddressValidate, scrollTo))
        it.onComplete()
    }
}

/**
 * Treats the billing fields as all or nothing: returns true when every field is empty or every
 * field is filled, and otherwise marks each empty field and returns false.
 */
fun validateBillingAddressFields(countryRegion: MazuPickerViewModel, address: FormFieldViewModel, city: FormFieldViewModel, state: MazuPickerViewModel, postalCode: FormFieldViewModel): Boolean {
    val listSpinner = mutableListOf<String>(countryRegion.content, address.text.value, city.text.value, postalCode.text.value)
    if (state.visibilityFlow.value == View.VISIBLE)
        listSpinner.add(state.content)

    // For example, with country and address filled, city and postal code empty and the state
    // hidden, two of four entries are filled, so neither early return is taken and the error
    // marking below runs.
    if (listSpinner.any { it.isNotEmpty() }) {
        if (listSpinner.size == listSpinner.filter { it.isNotEmpty() }.size)
            return true
    } else {
        return true
    }
    // Each field gets an error only when it is empty, and a filled field has its error cleared.
    if (countryRegion.content.isEmpty())
        countryRegion.setEnabledAndErrorResId(true)
    else
        countryRegion.setEnabledAndErrorResId(false)

    if (address.text.value.isEmpty()) {
        address.errorResId.value = R.string.err_please_enter
        address.errorFlag.value = true
    } else {
        address.errorFlag.value = false
    }

    if (city.text.value.isEmpty()) {
        city.errorResId.value = R.string.err_please_enter
        city.errorFlag.value = true
    } else {
        city.errorFlag.value = false
    }

    if (state.content.isEmpty()) {
        state.setEnabledAndErrorResId(true)
    } else {
        state.setEnabledAndErrorResId(false)
    }

    if (postalCode.text.value.isEmpty()) {
        postalCode.errorResId.value = R.string.err_please_enter
        postalCode.errorFlag.value = true
    } else if (postalCode.errorFlag.value) {
        // Keep the error already shown for a filled postal code
    } else {
        postalCode.errorFlag.value = false
    }
    return false
}
