/*
 * Wraps composable content in MaterialTheme using a light palette built from AppColors. The
 * secondaryVariant role reuses the secondary color, and unset roles keep their lightColors
 * defaults.
 */
package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import app.theme.AppColors

private val colors = lightColors(
    primary = AppColors.primary,
    primaryVariant = AppColors.primaryVariant,
    secondary = AppColors.secondary,
    secondaryVariant = AppColors.secondary,
    onPrimary = AppColors.onPrimary,
    onSecondary = AppColors.onSecondary,
)

@Composable
fun MazuTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = colors,
        content = content
    )
}
