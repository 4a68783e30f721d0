/*
 * Holds a lazy-list item body that draws the itinerary change-flight title with 36 dp of top
 * padding.
 */
package ui.booking.changeflight

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import booking.multicity.promotion.ItinChangeFlightTitle

internal object ChangeFlightItemLambda {
    val renderItem: @Composable LazyItemScope.() -> Unit = {
        ItinChangeFlightTitle(modifier = Modifier.padding(top = 36.dp))
    }
}
