package app.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography

/** The date a dark picker row shows, and whether it is open. */
class MazuDarkPickerState(text: String) {
    var text by mutableStateOf(text)
    var isShowing by mutableStateOf(false)

    /** Closes the picker. */
    fun dismiss() {
        isShowing = false
    }
}

/** A picker state that follows [text]. */
@Composable
fun darkPicker(text: String): MazuDarkPickerState =
    remember { MazuDarkPickerState(text) }.also { it.text = text }

/** A row titled [text] that shows the picked date; tapping it calls [onClick]. */
@Composable
fun DatePickerRow(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    darkPicker: MazuDarkPickerState,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.pickerBackground)
            .clickable {
                darkPicker.isShowing = true
                onClick()
            }
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) {
        Text(text = text, style = AppTypography.pickerTitle, color = AppColors.primaryText)
        Text(
            text = darkPicker.text,
            modifier = Modifier.padding(vertical = 3.dp),
            style = AppTypography.pickerValue,
        )
    }
}
