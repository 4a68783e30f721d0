/*
 * Maps a locale's language to a fixed tag or a substitute locale. Indonesian is matched as both
 * "id" and "in", since Java may report either code, and the two tag functions fall back
 * differently for unknown languages.
 */
package app.util

import java.util.Locale

fun Locale.toLocaleTag(): String = when (language) {
    "en" -> "en-TW"
    "zh" -> "zh-TW"
    "ja" -> "ja-JP"
    "id", "in" -> "id-ID"
    else -> "en"
}

fun Locale.normalizeLocale(): Locale = when (language) {
    "id", "in" -> Locale.US
    else -> this
}

fun Locale.languageRegionTag(): String = when (language) {
    "en" -> "en-TW"
    "zh" -> "zh-TW"
    "ja" -> "ja-JP"
    "id", "in" -> "id-ID"
    else -> ""
}
