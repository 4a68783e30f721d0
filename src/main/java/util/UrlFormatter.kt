package util

import localization.Localizer

/** Web addresses from string resources, passed through the same transform as the screens' texts. */
object UrlFormatter {
    fun format(url: String): String = Localizer.transform(url)
}
