/*
 * Builds a debug modifier that counts recompositions and outlines the node based on that count. A
 * remembered array holds the running count, and a state value holds the count at the last timeout.
 * A keyed effect and the draw lambda both read these two values.
 */
package app.ui.common

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.math.min

// Draws a border whose colour and width grow with the number of recompositions since the last 3-second timeout
private val recomposeHighlighter = Modifier.composed(
    inspectorInfo = debugInspectorInfo {},
) {
    // A plain array rather than state, so bumping it on each composition does not start another
    // recomposition; the draw lambda reads it later.
    val totalCompositions = remember {
        arrayOf(0L)
    }.apply {
        this[0] += 1
    }

    val totalCompositionsAtLastTimeout = remember {
        mutableStateOf(0L)
    }

    // Keyed on the count, so each recomposition cancels and restarts the timer. Only after 3
    // seconds without one does the baseline catch up, which clears the border.
    LaunchedEffect(totalCompositions[0]) {
        delay(3000)
        totalCompositionsAtLastTimeout.value = totalCompositions[0]
    }

    drawWithCache {
        onDrawWithContent {
            drawContent()

            // Reading the state here ties drawing to it, so a baseline update redraws the node
            // without the border.
            val totalCompositionsSince = totalCompositions[0] - totalCompositionsAtLastTimeout.value
            if (size.minDimension > 0 && totalCompositionsSince > 0) {
                // Example: a difference of 1 gives blue at 1px and 2 gives green at 2dp; 51 gives
                // a colour halfway from yellow to red, at fraction 50/100, with a 51dp width.
                val (strokeColor, strokeWidth) = when (totalCompositionsSince) {
                    1L -> {
                        Pair(Color.Blue, 1.0f)
                    }
                    2L -> {
                        Pair(Color.Green, 2.dp.toPx())
                    }
                    else -> {
                        val color = lerp(
                            start = Color.Yellow.copy(alpha = 0.8f),
                            stop = Color.Red.copy(alpha = 0.5f),
                            fraction = min(1f, (totalCompositionsSince - 1) / 100f),
                        )
                        val width = totalCompositionsSince
                            .toInt()
                            .dp
                            .toPx()
                        Pair(color, width)
                    }
                }

                val (
                    strokeOffset,
                    strokeSize,
                    style,
                ) = if (strokeWidth * 2.0f > size.minDimension) {
                    Triple(Offset.Zero, size, Fill)
                } else {
                    // A stroke is centred on the rect edge, so insetting by half its width keeps
                    // it inside the bounds.
                    Triple(
                        Offset(strokeWidth / 2, strokeWidth / 2),
                        Size(
                            width = size.width - strokeWidth,
                            height = size.height - strokeWidth,
                        ),
                        Stroke(strokeWidth),
                    )
                }

                drawRect(
                    brush = SolidColor(strokeColor),
                    topLeft = strokeOffset,
                    size = strokeSize,
                    style = style,
                )
            }
        }
    }
}

// The highlighter is not applied; only the empty Modifier is chained
fun Modifier.recomposeModifier(): Modifier {
    return this.then(Modifier)
}
