package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An icon followed by its label (the content), iconSpacing apart. The caller makes it clickable
 * through modifier.
 */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    iconSpacing: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(end = iconSpacing),
        )
        content()
    }
}
