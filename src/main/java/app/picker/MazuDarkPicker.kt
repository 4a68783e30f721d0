package app.picker

import a1.p1_2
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
import app.binding2.visible
import i0.j2_2
import i0.v0_2
import res.R
import s1.h_2
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Tapping anywhere in the top row calls onClick. The row shows the title, then the entered text,
 * or the subtitle while the text is empty. The contentDescription string is the message shown
 * below the row while item.isError is set.
 */
@Composable
fun MazuDarkPicker(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    item: ButtonItem = rememberButtonItem(),
    title: String = h_2.a(R.string.dark_picker_title),
    subtitle: String = h_2.a(R.string.dark_picker_hint),
    icon: d1.c_2 = s1.e_2.d(R.drawable.ic_dark_picker),
    contentDescription: String = h_2.a(R.string.dark_picker_message),
    onClick: () -> Unit = {},
) {
    // Hide the message whenever the entered text changes
    UpdateEffect(item.text) { item.showError(false) }
    Column(modifier = modifier) {
        // clickableSingle comes before padding, so the padded edge is also tappable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.pickerBackground)
                .clickableSingle(enabled = enabled, showIndication = false, onClick = onClick)
                .padding(horizontal = 10.dp, vertical = 4.dp)
        ) {
            // Weight 1 gives the text column the width the icon leaves.
            Column(modifier = Modifier.weight(1f)) {
                // The title takes primary colour only while no text has been entered.
                j2_2.b(
                    modifier = Modifier.fillMaxWidth(), // Ensures full width
                    text = title,
                    color = if (item.text.isEmpty()) AppColors.primaryText else AppColors.secondaryText,
                    style = AppTypography.pickerTitle,
                )
                if (item.text.isEmpty())
                    j2_2.b(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp), // Ensures full width
                        text = subtitle,
                        fontFamily = a2.h_2.b.b(),
                        style = AppTypography.pickerHint,
                    )
                else
                    j2_2.b(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp), // Ensures full width
                        text = item.text,
                        fontFamily = a2.h_2.b.b(),
                        style = AppTypography.pickerValue,
                    )
            }

            // The icon gets no description of its own.
            v0_2.a(
                painter = icon,
                contentDescription = null,
                tint = p1_2.b.f(),
            )
        }

        // The message sits outside the clickable row, so tapping it does not call onClick.
        j2_2.b(
            modifier = Modifier.padding(start = 10.dp).visible(item.isError),
            text = contentDescription,
            style = AppTypography.pickerMessage,
        )
    }
}
