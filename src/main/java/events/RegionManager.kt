package events

import app.core2.LocaleManager

/** The region the app runs in: the country of the language the user chose (LocaleManager). */
object RegionManager {
    fun currentRegion(): String = LocaleManager.getCurrentLocale().country
}
