/*
 * Draws a 16 dp square box with a text label beside it, in a row where a tap anywhere sends
 * UiEvent.OnCheckClick to onCheckedChange. The caller holds the checked state and must pass a new
 * value back in. The same color rule applies to the box border and to the label.
 */
package app.ui.common

import app.theme.AppColors
import app.theme.AppIcons
import app.theme.AppTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun CheckboxWithDescription(
    checkDescription: String,
    checked: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    defaultColor: Color = AppColors.Ivory,
    uncheckedColor: Color = AppColors.Coral,
    defaultTextColor: Color = defaultColor,
    uncheckedTextColor: Color = uncheckedColor,
    onCheckedChange: (UiEvent) -> Unit = {}
) {
    // The whole row reacts to taps, and a null indication means no ripple is shown; enabled only
    // changes colors here, so a tap is reported whether or not the box is enabled.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onCheckedChange(UiEvent.OnCheckClick) }
            )
    ) {
        // The 22 dp outer box minus 3 dp of padding on each side leaves exactly 16 dp for the
        // inner box.
        Box(
            Modifier
                .height(22.dp)
                .width(22.dp)
                .padding(3.dp)
        ) {
            // An enabled box that is not checked uses the unchecked colors
            Box(
                Modifier
                    .height(16.dp)
                    .width(16.dp)
                    .border(1.dp, if (!checked && enabled) uncheckedColor else defaultColor)
                    .background(Color.Transparent)
                    .clip(RoundedCornerShape(2.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The icon is drawn only when checked, and Color.Unspecified keeps its own colors;
                // the border alone shows the unchecked state.
                if (checked) {
                    Icon(
                        painter = painterResource(AppIcons.DividerIcon),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                }
            }
        }
        // This uses the same rule as the border: for example, checked false and enabled true gives
        // uncheckedTextColor, while a disabled or checked box gives defaultTextColor.
        Text(
            text = checkDescription,
            modifier = Modifier
                .padding(start = 6.dp)
                .padding(vertical = 2.dp),
            color = if (!checked && enabled) uncheckedTextColor else defaultTextColor,
            style = AppTypography.Description
        )
    }
}
