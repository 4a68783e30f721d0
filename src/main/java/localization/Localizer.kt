package localization

/**
 * Text of string resources as the screens show it. The resources already hold the text of the
 * chosen locale (the locale is applied to the context), so each form returns it as it is.
 */
object Localizer {
    fun localize(text: String): String = text

    fun localizeAlt(text: String): String = text

    fun transform(text: String): String = text
}
