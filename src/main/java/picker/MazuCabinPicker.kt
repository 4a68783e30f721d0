package picker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.picker.CabinPicker
import app.theme.AppColors

/**
 * The cabin row of a search form: shows the chosen cabin's name and reports a tap, which opens
 * the cabin choice.
 */
@Composable
fun MazuCabinPicker(
    modifier: Modifier = Modifier,
    color: Color = AppColors.navy,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    CabinPicker(modifier = modifier, color = color, enabled = enabled, label = text, onClick = onClick)
}
