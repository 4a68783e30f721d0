package com.prinodex.mazu

import com.prinodex.mazu.data.local.common.PaymentInputField

/** Types a card into a payment form as a guest would: number, holder, expiry, CVV, mobile and e-mail. */
fun PaymentInputField.typeCard() {
    cardNumberEditTextData.text.value = "4000000000001000"
    cardHolderEditTextData.text.value = "DAWEI CHEN"
    cardExpiredDateEditTextData.text.value = "1230"
    cardCVVEditTextData.text.value = "555"
    cardHolderMobileCountryCodePickerViewModel.content = "+886"
    cardHolderMobileNumberEditTextData.text.value = "912345678"
    cardHolderEmailEditTextData.text.value = "dawei@example.com"
}
