/*
 * Maps each supported app language to its label string resource and to three string codes: a
 * language tag, a lowercase language name and a region code. fromLocale goes the other way, from a
 * Locale to an entry, and falls back to ENGLISH.
 */
package app.binding

import app.tracking.AnalyticsTracker
import com.prinodex.cale.R
import java.util.Locale

enum class AppLanguage(val value: Int) {
    ENGLISH(R.string.lb_english),
    CHINESE(R.string.lb_zh_tw),
    JAPANESE(R.string.lb_japanese),
    INDONESIAN(R.string.lb_indonesian);

    val languageTag: String
        get() = when (this) {
            ENGLISH -> "en-US"
            CHINESE -> "zh-TW"
            JAPANESE -> "ja-JP"
            INDONESIAN -> "id-ID"
        }

    val minevelAppLanguage: String
        get() = when (this) {
            ENGLISH -> "english"
            CHINESE -> "traditional chinese"
            JAPANESE -> "japanese"
            INDONESIAN -> "indonesian"
        }

    val airportRegions: String
        get() = when (this) {
            ENGLISH -> "NOA"
            CHINESE -> "DOM"
            JAPANESE -> "JAK"
            INDONESIAN -> "SEA"
        }

    companion object {
        fun fromLocale(locale: Locale): AppLanguage {
            val languageList = entries.map { it.languageTag }
            // The tags are matched against the full tag, so "ja-JP" gives JAPANESE, while "ja" or
            // "en-GB" gives -1. The map keeps the order of entries, so the index found here
            // selects the same entry.
            val index = languageList.indexOf(locale.toLanguageTag())
            // An unmatched tag is logged with its value and resolves to ENGLISH, so callers never
            // get null.
            return if (index == -1) {
                AnalyticsTracker.logError("getTypeFromLocale" + locale.toLanguageTag())
                ENGLISH
            } else {
                entries[index]
            }
        }
    }
}
