package app.booking.complete

import androidx.annotation.StringRes
import com.prinodex.cale.R

/**
 * How an order was paid, as a transaction's paymentType names it: its label on the completion
 * screen and the checkout option it is tracked under.
 */
enum class PaymentMethod(val payment: String, @StringRes val paymentMethod: Int, val trackingParam: String) {
    CREDIT_CARD("payment-card", R.string.lb_payment_credit_card, "credit_card"),
    UNION_PAY("union-pay", R.string.lb_payment_union_pay, "union_pay"),
    LINE_PAY("line-pay", R.string.lb_payment_line_pay, "line_pay"),
    PAYPAL("paypal", R.string.lb_payment_paypal, "paypal"),
    EXTERNAL("external", R.string.lb_payment_external, "external"),
    GOOGLE_PAY("google-pay", R.string.lb_payment_google_pay, "google_pay"),
    APPLE_PAY("apple-pay", R.string.lb_payment_apple_pay, "apple_pay"),
    MILES("miles", R.string.lb_payment_miles, "miles"),
}
