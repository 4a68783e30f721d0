/*
 * Identifies a card's vendor by testing the number against each entry's anchored pattern in
 * declaration order and returning the first match, or null when none fits. The validity checks
 * apply removeDash first, while getVendorFromCardNum tests its input as given, so a dashed number
 * passed straight to it matches no entry.
 */
package com.prinodex.mazu.core.model

import com.prinodex.mazu.core.model.ext.removeDash

enum class CreditCardVendor(private val regex: String, val vendor: String) {
    VISA("^4[0-9]{12}(?:[0-9]{3})?\$", "VISA"),
    MASTERCARD("^5[1-5][0-9]{14}\$", "MASTER"),
    AMEX("^3[47][0-9]{13}\$", "AMEX"),
    DINERS("^3(?:0[0-5]|[68][0-9])[0-9]{11}\$", "DINERS"),
    JCB("^(?:2131|1800|35\\d{3})\\d{11}\$", "JCB");

    /**
     * Builds the Regex again on every call; the ^ and $ anchors make containsMatchIn require the
     * whole string to fit.
     */
    private fun matches(card: String): Boolean =
       Regex(regex).containsMatchIn(card)

    val creditCardVendor: String
        get() = when (this) {
            VISA -> "VISA"
            MASTERCARD -> "MASTER"
            AMEX -> "AMEX"
            DINERS -> "DINERS"
            JCB -> "JCB"
        }

    companion object {
        fun getVendorFromCardNum(cardNum: String): CreditCardVendor? =
            entries.firstOrNull { it.matches(cardNum) }

        fun isValidCreditCardNum(cardNum: String): Boolean {
            val vendor = getVendorFromCardNum(cardNum.removeDash)
            return vendor != null
        }

        /**
         * Checks length only, 14 to 16 inclusive after removeDash; a 13-digit VISA number passes
         * isValidCreditCardNum but fails this check.
         */
        fun isValidCreditCardNumLength(cardNum: String): Boolean {
            return cardNum.removeDash.length <= 16
                    && cardNum.removeDash.length >= 14
        }
    }
}
