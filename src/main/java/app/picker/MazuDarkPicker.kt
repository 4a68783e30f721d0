/*
 * Shows a tappable picker row with a message line beneath it, where the row's look depends on
 * whether item.text is empty. Title, hint, icon and message text default to app resources, and the
 * row's click goes to onClick, gated by enabled. The item drives three things: the title colour,
 * which second line is shown, and, through isError, the message's modifier. Each change to
 * item.text calls showError(false) on the item before the layout below it is described.
 */
package app.picker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.UpdateEffect
import app.chars.clickableSingle
import app.chars.paddedIfEnabled
import com.prinodex.cale.R
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun MazuDarkPicker(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    item: ButtonItem = rememberButtonItem(),
    title: String = stringResource(R.string.dark_picker_title),
    subtitle: String = stringResource(R.string.dark_picker_hint),
    icon: Painter = painterResource(R.drawable.ic_dark_picker),
    contentDescription: String = stringResource(R.string.dark_picker_message),
    onClick: () -> Unit = {},
) {
    // Hide the message whenever the entered text changes
    UpdateEffect(item.text) { item.showError(false) }
    // The outer Column stacks the row above the message text, and the caller's modifier applies to
    // this Column rather than to the row.
    Column(modifier = modifier) {
        // clickableSingle comes before padding, so the padded edge is also tappable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.pickerBackground)
                .clickableSingle(enabled = enabled, rippleEnabled = false, onClick = onClick)
                .padding(horizontal = 10.dp, vertical = 4.dp)
        ) {
            // weight(1f) gives the text column all the width the icon leaves, so the icon stays at
            // the row's end even when the title is long.
            Column(modifier = Modifier.weight(1f)) {
                // The title uses primaryText while nothing is entered and switches to
                // secondaryText once item.text has a value. For example, "" gives primaryText and
                // "a" gives secondaryText.
                Text(
                    modifier = Modifier.fillMaxWidth(), // Ensures full width
                    text = title,
                    color = if (item.text.isEmpty()) AppColors.primaryText else AppColors.secondaryText,
                    style = AppTypography.pickerTitle,
                )
                // Only one second line is composed. It is the subtitle hint in the hint style when
                // item.text is empty, and otherwise the entered text itself in the value style.
                if (item.text.isEmpty())
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp), // Ensures full width
                        text = subtitle,
                        fontFamily = FontFamily.Default,
                        style = AppTypography.pickerHint,
                    )
                else
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp), // Ensures full width
                        text = item.text,
                        fontFamily = FontFamily.Default,
                        style = AppTypography.pickerValue,
                    )
            }

            // A null contentDescription makes the icon decorative for accessibility, and
            // Color.Unspecified draws the painter with its own colours instead of tinting it.
            Icon(
                painter = icon,
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }

        // The message shows the contentDescription parameter, not item.text, and is always
        // composed; only its modifier changes with item.isError.
        Text(
            modifier = Modifier.padding(start = 10.dp).paddedIfEnabled(item.isError),
            text = contentDescription,
            style = AppTypography.pickerMessage,
        )
    }
}
