package app.typeface

import android.graphics.Typeface

/**
 * A [TypefaceResolver] that relies on the Android platform's built-in font resolution.
 *
 * If a named family cannot be found, [Typeface] silently falls back to a default
 * generic typeface; no validation of family names is performed.
 */
internal class SystemTypefaceResolver : TypefaceResolver {

    /**
     * Internal implementation behind [resolve].
     *
     * Uses [Typeface] directly for resolution with no fallback handling.
     *
     * @param fontFamily requested family name
     * @param fontWeight target font weight
     * @param fontStyle target font style
     * @return resolved [Typeface] instance
     */
    private fun resolve(
        fontFamily: String?,
        fontWeight: FontWeight,
        fontStyle: FontStyle
    ): Typeface = when {
        // The plain default request returns the shared Typeface.DEFAULT instead of creating a new
        // typeface. Otherwise a named family is first created at NORMAL style, then the numeric
        // weight and italic flag are applied. This three-argument Typeface.create exists only from
        // API 28. A null family starts from DEFAULT.
        fontStyle == FontStyle.Normal &&
                fontWeight == FontWeight.Normal &&
                fontFamily.isNullOrEmpty() -> Typeface.DEFAULT
        else -> Typeface.create(
            if (fontFamily == null) Typeface.DEFAULT else Typeface.create(fontFamily, Typeface.NORMAL),
            fontWeight.weight,
            fontStyle == FontStyle.Italic
        )
    }

    /**
     * Resolves a typeface for a named family using the platform's default resolution.
     *
     * @param name requested family name (passed directly to [Typeface])
     * @param fontWeight target font weight
     * @param fontStyle target font style
     * @return resolved [Typeface] instance
     */
    override fun resolve(
        name: FontName,
        fontWeight: FontWeight,
        fontStyle: FontStyle
    ): Typeface = resolve(name.name, fontWeight, fontStyle)

    /**
     * Resolves a typeface using only family-independent parameters.
     *
     * Delegates to the internal resolver with a `null` family name,
     * which causes [Typeface] to use its default typeface.
     *
     * @param fontWeight target font weight
     * @param fontStyle target font style
     * @return resolved [Typeface] instance
     */
    override fun resolve(fontWeight: FontWeight, fontStyle: FontStyle): Typeface =
        resolve(null, fontWeight, fontStyle)
}
