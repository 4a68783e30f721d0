package com.prinodex.mazu.core.model

/**
 * Pairs each payment method with the lower-case, hyphen-separated string in value, such as
 * "google-pay".
 */
enum class PaymentMethodType(val value: String) {
    PAYMENT_CARD("payment-card"),
    LINE_PAY("line-pay"),
    APPLE_PAY("apple-pay"),
    GOOGLE_PAY("google-pay"),
    PAYPAL("paypal"),
    UNION_PAY("union-pay")
}
