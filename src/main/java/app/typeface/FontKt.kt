package app.typeface

/**
 * Default pass-through hooks of [FontScope]; each returns its argument unchanged.
 */
fun FontScope.identityFontFamily(fontFamily: FontFamily?): FontFamily? = fontFamily

fun FontScope.identityWeight(weight: Int): Int = weight

fun FontScope.identityStyle(style: Int): Int = style

/**
 * Returns the weight unchanged; no range check is applied here.
 */
fun FontScope.checkFontWeight(fontWeight: FontWeight): FontWeight = fontWeight
