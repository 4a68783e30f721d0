package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * An icon followed by its label (the content, ivory unless it sets its own colour), iconSpacing
 * apart. The caller makes it clickable through modifier.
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
        CompositionLocalProvider(LocalContentColor provides AppColors.ivory, content = content)
    }
}
