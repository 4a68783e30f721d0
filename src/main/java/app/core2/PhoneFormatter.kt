/*
 * Builds display phone strings with a plus-prefixed country code and hyphen separators.
 */
package app.core2

object PhoneFormatter {
    fun formatPhone(countryCode: String, number: String): String {
        return "+${countryCode}-${number}"
    }

    fun formatPhoneWithArea(
        countryCode: String,
        areaCode: String,
        number: String,
        extNumber: String? = null
    ): String {
        val base = "+${countryCode}-${areaCode}-${number}"
        // The extension is appended only when present: +1-212-5550100 #42.
        return if (!extNumber.isNullOrEmpty()) "$base #$extNumber" else base
    }
}
