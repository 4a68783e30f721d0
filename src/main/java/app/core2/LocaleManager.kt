/*
 * Picks, stores and applies the app's locale as a language tag under localeCode. On first run
 * applyLocale saves a choice based on the system country, then passes the stored tag to Lokalise
 * and the JVM default; setLocale stores an explicit choice, and currentLocale reads it back for
 * the language checks and wrapContext.
 */
package app.core2

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import config.FeatureFlags
import com.blankj.utilcode.util.LanguageUtils
import com.lokalise.sdk.Lokalise
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.StringQualifier

object LocaleManager : KoinComponent {
    /**
     * Resolved from Koin on first use, so Koin must be started before any member reads
     * preferences.
     */
    private val prefsLazy = lazy { getKoin().get<SharedPreferences>(StringQualifier("localePref")) }
    private val preferences get() = prefsLazy.value
    private val INDONESIA_LOCALE: Locale = Locale("id", "ID")

    private fun saveLocale(
        preferences: SharedPreferences?,
        locale: Locale
    ) {
        preferences?.edit {
            putString("localeCode", locale.toLanguageTag())
            apply()
        }
    }

    private fun getSavedLocaleCode(preferences: SharedPreferences?): String {
        return preferences?.getString("localeCode", "") ?: ""
    }

    private fun getSystemLocale(context: Context?): Locale? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and up takes the first of the configuration's locales; older versions use the
            // single deprecated locale field.
            context?.applicationContext?.resources?.configuration?.locales?.get(0)
        } else {
            @Suppress("DEPRECATION")
            context?.applicationContext?.resources?.configuration?.locale
        }
    }

    val indonesianLocale: Locale @JvmName("indonesianLocaleValue") get() = INDONESIA_LOCALE

    fun getIndonesianLocale(): Locale = indonesianLocale

    private fun isIndonesianLocale(locale: Locale?): Boolean {
        if (!FeatureFlags.isIndonesiaEnabled()) {
            return false
        } else {
            // Only the country is compared, so any locale with country ID counts, and only while
            // the Indonesia flag is on.
            return locale?.country == Locale("id", "ID").country
        }
    }

    private fun isLocaleUnset(preferences: SharedPreferences?) = getSavedLocaleCode(preferences).isEmpty()

    fun applyLocale(context: Context?) {
        context ?: return
        if (isLocaleUnset(preferences)) {
            when {
                // Each case compares only the country, so a system locale of en-TW is saved as
                // Locale.TAIWAN.
                getSystemLocale(context)?.country == Locale.TAIWAN.country -> {
                    saveLocale(preferences, Locale.TAIWAN)
                }

                getSystemLocale(context)?.country == Locale.JAPAN.country -> {
                    saveLocale(preferences, Locale.JAPAN)
                }

                isIndonesianLocale(getSystemLocale(context)) -> {
                    saveLocale(preferences, INDONESIA_LOCALE)
                }
                else -> {
                    saveLocale(preferences, Locale.US)
                }
            }
        }
        val locale = Locale.forLanguageTag(getSavedLocaleCode(preferences))

        Lokalise.setLocale(locale.language, locale.country)
        Locale.setDefault(locale)
    }

    fun setLocale(context: Context?, locale: Locale) {
        // This reads the localePref file from the context rather than the Koin instance; a null
        // context saves nothing yet still calls Lokalise and LanguageUtils.
        val preferences = context?.applicationContext?.getSharedPreferences("localePref", 0)
        saveLocale(preferences, locale)
        Lokalise.setLocale(locale.language, locale.country)
        LanguageUtils.applyLanguage(locale, true)
    }

    val currentLocale: Locale
        /**
         * A missing or unparsable stored tag falls back to the JVM default locale.
         */
        @JvmName("currentLocaleValue") get() = getSavedLocaleCode(preferences).takeIf { it.isNotEmpty() }?.let { runCatching { Locale.forLanguageTag(it) }.getOrNull() } ?: Locale.getDefault()

    fun getCurrentLocale(): Locale = currentLocale

    fun isJapanese(): Boolean {
        // Equality is exact, so a stored tag of plain ja does not count as Japanese.
        return currentLocale == Locale.JAPAN
    }

    fun isTaiwanOrUs(): Boolean {
        return currentLocale == Locale.TAIWAN || currentLocale == Locale.US
    }

    fun wrapContext(context: Context): Context {
        val configuration = context.resources.configuration
        // This changes the context's current configuration object in place before it is used
        // below.
        configuration.setLocale(currentLocale)
        return if (Build.VERSION.SDK_INT >= 24) {
            context.createConfigurationContext(configuration)
        } else {
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
            context
        }
    }

    fun isLanguageTagSupported(tag: String): Boolean {
        // Only the id-ID tag depends on the Indonesia flag; every other tag is accepted.
        if ((tag == Locale("id", "ID").toLanguageTag())
        ) {
            return FeatureFlags.isIndonesiaEnabled()
        }
        return true
    }
}
