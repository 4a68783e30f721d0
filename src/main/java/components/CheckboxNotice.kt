package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTypography

/** A tap on the notice's check box; [checked] is the value the box asks for. */
class CheckboxNoticeEvent(val checked: Boolean)

/**
 * A notice the user confirms with a check box. [showError] draws the text in the error colour,
 * e.g. after a submit without the box checked.
 */
@Composable
fun CheckboxNotice(
    text: String,
    checked: Boolean,
    showError: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (CheckboxNoticeEvent) -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        Checkbox(checked = checked, onCheckedChange = { onEvent(CheckboxNoticeEvent(it)) })
        Text(
            text = text,
            modifier = Modifier.padding(top = 12.dp),
            style = AppTypography.body,
            color = if (showError) Color.Red else Color.Unspecified
        )
    }
}
