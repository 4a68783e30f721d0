/*
 * Picker field: a tappable coloured row showing either the label or the title, with a fixed-size
 * trailing icon, above a caption line. The caption shows the detail text only when the field is
 * selected.
 */
package app.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chars.clickableSingle
import com.prinodex.cale.R
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun CabinPicker(
    modifier: Modifier = Modifier,
    color: Color = AppColors.navy,
    enabled: Boolean = true,
    selected: Boolean = false,
    title: String = stringResource(R.string.empty_picker),
    detail: String = stringResource(R.string.empty_detail_picker),
    label: String = "",
    icon: Painter = painterResource(R.drawable.ic_downarrow),
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The background is applied before the click handler, so the whole coloured row is the
        // touch target. The enabled flag and ripple setting are passed to clickableSingle.
        Row(
            modifier = Modifier
                .background(color)
                .clickableSingle(enabled, rippleEnabled = false, onClick = onClick),
            horizontalArrangement = Arrangement.Start
        ) {
            // A non-empty label replaces both the text and its style. For example, label "" shows
            // the title in titleStyle, while label "Cabin A" shows "Cabin A" in labelStyle.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(
                        horizontal = 10.dp,
                        vertical = 16.dp
                    ),
                text = label.ifEmpty { title },
                style = if (label.isEmpty()) AppTypography.titleStyle() else AppTypography.labelStyle()
            )
            // Tint Unspecified keeps the painter's own colours. A null contentDescription leaves
            // the icon out of accessibility announcements.
            Icon(
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .align(Alignment.CenterVertically),
                painter = icon,
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // The 20dp minimum height keeps the caption line's space even when its text is empty, so
        // selecting the field does not change its height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 20.dp),
            contentAlignment = Alignment.CenterStart,
            propagateMinConstraints = false
        ) {
            // When the field is not selected, the text is empty and only the reserved space
            // remains.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                text = if (selected) detail else "",
                style = AppTypography.captionStyle()
            )
        }
    }
}
