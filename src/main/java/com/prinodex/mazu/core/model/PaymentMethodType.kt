package com.prinodex.mazu.core.model

import com.prinodex.cale.R

/**
 * value is a lowercase hyphenated key, separate from the constant name. paymentMethod is the
 * string that names the method on the receipt.
 */
enum class PaymentMethodType(val value: String) {
    PAYMENT_CARD("payment-card"),
    LINE_PAY("line-pay"),
    APPLE_PAY("apple-pay"),
    GOOGLE_PAY("google-pay"),
    PAYPAL("paypal"),
    UNION_PAY("union-pay"),
    MILES("miles"),
    EXTERNAL("external");

    val paymentMethod: Int
        get() = when (this) {
            PAYMENT_CARD -> R.string.lb_payment_credit_card
            LINE_PAY -> R.string.lb_payment_line_pay
            APPLE_PAY -> R.string.lb_payment_apple_pay
            GOOGLE_PAY -> R.string.lb_payment_google_pay
            PAYPAL -> R.string.lb_payment_paypal
            UNION_PAY -> R.string.lb_payment_union_pay
            MILES -> R.string.lb_payment_miles
            EXTERNAL -> R.string.lb_payment_external
        }
}
