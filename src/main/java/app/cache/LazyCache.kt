/*
 * Declares a static composition local holding an optional untyped set, null by default.
 */
package app.cache

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val cache: ProvidableCompositionLocal<Set<*>?> = staticCompositionLocalOf { null }
