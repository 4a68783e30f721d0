package app.ui.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Weight must be greater than zero or Compose throws. The default 1 splits the free row space with
 * any other weighted children.
 */
@Composable
fun RowScope.HorizontalSpacer(
    modifier: Modifier = Modifier,
    weight: Float = 1.0f
) {
    Spacer(modifier = modifier.weight(weight = weight))
}

/**
 * This overload needs no RowScope and gives a fixed width. The default 0 dp takes no space unless
 * the modifier adds size.
 */
@Composable
fun HorizontalSpacer(
    modifier: Modifier = Modifier,
    width: Dp = 0.dp
) {
    Spacer(modifier = modifier.width(width))
}

/**
 * A helper function to create a spacer that takes up the space in the Column layout.
 *
 * @param modifier The modifier to apply to the spacer.
 * @param weight The weight of the spacer.
 * @receiver ColumnScope The context of the spacer.
 */
@Composable
fun ColumnScope.VerticalSpacer(
    modifier: Modifier = Modifier,
    weight: Float = 1.0f
) {
    Spacer(modifier = modifier.weight(weight = weight))
}

/**
 * A helper function to create a spacer with a fixed height.
 *
 * @param modifier The modifier to apply to the spacer.
 * @param height The height of the spacer.
 */
@Composable
fun VerticalSpacer(
    modifier: Modifier = Modifier,
    height: Dp = 0.dp
) {
    Spacer(modifier = modifier.height(height))
}
