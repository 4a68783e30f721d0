/*
 * Keeps one shared composable lambda whose body is empty, so it emits no UI.
 */
package app.telsalia

import androidx.compose.runtime.Composable

internal object SearchFlightComposableSingletons {
  // Empty composable content
  val lambda: @Composable () -> Unit = {}
}
