// Stand-in for the localisation SDK's entry point (com.lokalise.sdk.Lokalise), which no registry
// serves: init, updateTranslations and setLocale as the app calls them. It fetches no
// over-the-air translations, so every lookup falls back to the strings bundled in the app.
package com.lokalise.sdk

import android.content.Context
import java.util.Locale

object Lokalise {
    var isInitialised = false
        private set
    var locale: Locale = Locale.getDefault()
        private set

    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String, fallbackStrategy: LokaliseFallbackStrategy) {
        isInitialised = true
    }

    @JvmStatic
    fun updateTranslations() {
    }

    @JvmStatic
    fun setLocale(language: String, country: String) {
        locale = Locale(language, country)
    }
}
