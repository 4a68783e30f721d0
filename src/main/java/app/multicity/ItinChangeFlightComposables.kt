/*
 * Holds a reusable lazy-list header that draws the itinerary-change title with 36 dp of top
 * padding, kept as one shared lambda value.
 */
package app.multicity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import booking.multicity.promotion.ItinChangeFlightTitle

object ItinChangeFlightComposables {
    val headerLambda: @Composable LazyItemScope.() -> Unit = {
        ItinChangeFlightTitle(
            modifier = Modifier.padding(top = 36.dp),
        )
    }
}
