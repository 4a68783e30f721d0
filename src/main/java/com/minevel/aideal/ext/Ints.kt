/*
 * Converts between dp and px with the system display density, read once; at density 2.75,
 * 10.dpToPx() gives 27.5, which rounds to 28.
 */
package com.minevel.aideal.ext

import android.content.res.Resources
import kotlin.math.roundToInt

internal val displayMetricDensity: Float by lazy {
    Resources.getSystem().displayMetrics.density
}

internal fun Int.dpToPx() = (this * displayMetricDensity).roundToInt()

internal fun Int.pxToDp() = (this / displayMetricDensity).roundToInt()
