/*
 * Maps a two-letter code to the contact-form variant a registration uses, and the companion lookup
 * is the only way in.
 */
package com.prinodex.mazu.core.model.local.obtenix

enum class RegisterContactType {
    REQUIRED_STATE,
    CITY_PICKER,
    OTHER_COUNTRY;

    companion object {
        private val requiredStateLanguageCodes = listOf("AU", "CA", "IN", "MY", "US", "VI")
        private fun isStateRequired(languageCode: String) =
            requiredStateLanguageCodes.contains(languageCode)

        fun getContactTypeByLanguageCode(languageCode: String): RegisterContactType {
            return when {
                // "TW" is tested first, so it yields CITY_PICKER even if it were added to the
                // state list; "US" gives REQUIRED_STATE, "FR" or a lower-case "us" gives
                // OTHER_COUNTRY.
                languageCode == "TW" -> CITY_PICKER
                isStateRequired(languageCode) -> REQUIRED_STATE
                else -> OTHER_COUNTRY
            }
        }
    }

}
