/*
 * Maps the two payment completion flows, Redemption and Mileage, to the string resource ids of
 * their completion screen. Every function is a when over the constants, so a new constant needs a
 * branch in each function.
 */
package com.prinodex.mazu.core.model

enum class PaymentCompletedType {
    Redemption,
    Mileage;

    /**
     * The return type is inferred from the R.string fields, so callers receive a resource id and
     * not text.
     */
    fun completedHeaderTitle() = when (this) {
        Redemption -> R.string.lb_award_payment_complete
        Mileage -> R.string.lb_mileage_payment_complete
    }

    /**
     * The Redemption branch uses the award wording, and the Mileage branch uses the general mail
     * resend label.
     */
    fun btnSenEmailStrResId() = when (this) {
        Redemption -> R.string.btn_award_mail_resend
        Mileage -> R.string.btn_mail_resend
    }

    fun emailSentDescriptionStrResId() =when (this) {
        Redemption -> R.string.lb_award_sent_email
        Mileage -> R.string.lb_sent_mail
    }

    fun emailResendDescriptionStrResId() = when (this) {
        Redemption -> R.string.lb_award_email_resend
        Mileage -> R.string.lb_confirmation_mail_resend
    }
}
