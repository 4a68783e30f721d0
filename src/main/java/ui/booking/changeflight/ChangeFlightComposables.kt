/*
 * Exposes the change-flight title item renderer for use in lazy lists.
 */
package ui.booking.changeflight

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ChangeFlightComposables {
    val itemLambda: @Composable LazyItemScope.() -> Unit = ChangeFlightItemLambda.renderItem
}
