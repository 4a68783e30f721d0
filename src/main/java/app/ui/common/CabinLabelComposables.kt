/*
 * Provides one composable lambda whose empty body emits no layout.
 */
package app.ui.common

import androidx.compose.runtime.Composable

internal object CabinLabelComposables {
    // Renders nothing
    val cabinLabelLambda1 = @Composable {
    }
}
