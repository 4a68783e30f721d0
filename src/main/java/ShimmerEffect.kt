/*
 * Builds a shimmering placeholder background: composed gives each element its own infinite
 * transition, whose value moves a grey gradient across the element and restarts every second.
 */
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Loading placeholder look: a light band that sweeps across the element, over and over. */
fun Modifier.shimmerEffect(): Modifier = composed {
    val sweep by rememberInfiniteTransition(label = "shimmer")
        .animateFloat(0f, 1000f, infiniteRepeatable(tween(1000)), label = "shimmer")
    // The gradient spans 500 px and ends at the sweep value, so at sweep 250 it runs from x -250
    // to 250; past either end the edge colour holds.
    background(
        Brush.linearGradient(
            listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f)),
            start = Offset(sweep - 500f, 0f),
            end = Offset(sweep, 0f)
        )
    )
}
