package app.typeface

import android.graphics.Typeface

/**
 * A [TypefaceResolver] that first tries a family name derived from the requested
 * name and weight, and keeps it only when the platform did not silently fall back
 * to a default typeface.
 */
internal class FallbackTypefaceResolver : TypefaceResolver {

    /**
     * Internal implementation behind [resolve].
     *
     * Returns [Typeface.DEFAULT] for the plain default request; otherwise the platform
     * typeface of the family (or of the default family) in the target style.
     *
     * @param fontFamily optional family name; `null` or empty selects the
     *   platform default
     * @param fontWeight target font weight
     * @param fontStyle target font style
     * @return resolved [Typeface] instance
     */
    private fun resolve(
        fontFamily: String?,
        fontWeight: FontWeight,
        fontStyle: FontStyle
    ): Typeface = when {
        fontStyle == FontStyle.Normal &&
                fontWeight == FontWeight.Normal &&
                fontFamily.isNullOrEmpty() -> Typeface.DEFAULT
        else -> {
            // Weight and style are folded into one style value, which both branches below receive.
            val style = fontWeight.targetStyle(fontStyle)
            // An empty name is treated like null and selects the default family.
            if (fontFamily == null || fontFamily.isEmpty()) {
                Typeface.defaultFromStyle(style)
            } else {
                Typeface.create(fontFamily, style)
            }
        }
    }

    /**
     * Attempts to resolve a [Typeface] for the given family with strict validation.
     *
     * Returns `null` if:
     *
     * - The family name is empty, or
     * - The resolved typeface is identical to a fallback typeface.
     *
     * @param fontFamily requested family name
     * @param fontWeight target font weight
     * @param fontStyle target font style
     * @return validated [Typeface], or `null` if unavailable
     */
    private fun resolveStrict(
        fontFamily: String,
        fontWeight: FontWeight,
        fontStyle: FontStyle
    ): Typeface? {
        if (fontFamily.isEmpty()) {
            return null
        }

        val typeface = resolve(fontFamily, fontWeight, fontStyle)
        val requestedStyle = fontWeight.targetStyle(fontStyle)

        // Detect silent fallback by comparing against known fallback typefaces.
        val fallbackNoFamily = Typeface.create(Typeface.DEFAULT, requestedStyle)
        // This is the same weight and style with no family, which is what the platform falls back
        // to when the name is unknown.
        val fallbackDefaultFromStyle = resolve(null, fontWeight, fontStyle)

        // Equality with either fallback means the family was not found. Returning null makes the
        // caller try the plain name instead.
        return if (typeface == fallbackNoFamily || typeface == fallbackDefaultFromStyle) {
            null
        } else {
            typeface
        }
    }

    /**
     * Resolves a [Typeface] for a named family.
     *
     * The family name derived from [name] and [fontWeight] is tried strictly first;
     * if that yields nothing, the plain family name is resolved.
     *
     * @param name requested font name
     * @param fontWeight target font weight
     * @param fontStyle target font style
     * @return resolved [Typeface] instance
     */
    override fun resolve(
        name: FontName,
        fontWeight: FontWeight,
        fontStyle: FontStyle
    ): Typeface {
        // The name derived by normalize is tried first. If it is empty or only yields a fallback,
        // the plain name is resolved without any check, so this never returns null.
        return resolveStrict(name.name.normalize(fontWeight), fontWeight, fontStyle)
            ?: resolve(name.name, fontWeight, fontStyle)
    }

    /**
     * Resolves a [Typeface] using only weight and style information.
     *
     * @param fontWeight target font weight
     * @param fontStyle target font style
     * @return resolved [Typeface] instance
     */
    override fun resolve(fontWeight: FontWeight, fontStyle: FontStyle): Typeface =
        resolve(null, fontWeight, fontStyle)
}
