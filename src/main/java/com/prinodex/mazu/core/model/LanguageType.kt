/*
 * Lists the supported app languages. Each one ties a string resource label to a BCP 47 language
 * tag, an airport region code and a Minevel language name. getTypeFromLocale picks the entry that
 * matches a device locale.
 */
package com.prinodex.mazu.core.model

import androidx.annotation.StringRes
import java.util.Locale

/**
 * 支援的語系
 */
enum class LanguageType(@StringRes val value: Int) {
    ENGLISH(R.string.lb_english) {
        override val languageTag: String = "en-US"
        override val airportRegions: String = "NOA"
        override val minevelAppLanguage: String = "english"
    },
    CHINESE(R.string.lb_zh_tw) { // zh-TW
        override val languageTag: String = "zh-TW"
        override val airportRegions: String = "DOM"
        override val minevelAppLanguage: String = "traditional chinese"
    },
    JAPANESE(R.string.lb_japanese) { // 日本
        override val languageTag: String = "ja-JP"
        override val airportRegions: String = "JAK"
        override val minevelAppLanguage: String = "japanese"
    },
    INDONESIAN(R.string.lb_indonesian) {
        override val languageTag: String = "id-ID"
        override val airportRegions: String = "SEA"
        override val minevelAppLanguage: String = "indonesian"
    };

    /**
     * 語言標籤
     * e.g. en-US
     */
    abstract val languageTag: String

    /**
     * 機場地區代碼
     */
    abstract val airportRegions: String

    /**
     * Minevel 的語言代碼
     */
    abstract val minevelAppLanguage: String

    companion object {
        fun getTypeFromLocale(locale: Locale): LanguageType {
            // values() is in declaration order on each call, so the index from the mapped list
            // points at the same entry in the second call.
            val index = values().map { it.languageTag }.indexOf(locale.toLanguageTag())
            // Tags must match exactly. A zh-TW locale gives CHINESE, but plain "zh" or "en-GB"
            // finds nothing and falls back to ENGLISH.
            return if (index == -1) ENGLISH else values()[index]
        }
    }
}
