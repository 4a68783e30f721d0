/*
 * Draws a tappable row with a title and a subtitle stacked on the left and a fixed-size icon on
 * the right. The caller's modifier comes first in the row's chain, followed by full width, the
 * click handler and the padding. Taps go to onClick only as enabled permits. Unlike the dark
 * picker, the title's colour does not depend on any entered value.
 */
package app.picker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chars.clickableSingle
import com.prinodex.cale.R
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun FareConditionPicker(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String = stringResource(R.string.fare_condition_title),
    subtitle: String = "",
    icon: Painter = painterResource(R.drawable.ic_fare_condition),
    onClick: () -> Unit = {},
) {
    // Padding follows clickableSingle, so the padded edges are tappable too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableSingle(enabled = enabled, rippleEnabled = false, onClick = onClick)
            .padding(start = 10.dp, top = 4.dp, bottom = 4.dp, end = 20.dp)
    ) {
        // weight(1f) lets the two texts take whatever width remains after the icon, which keeps
        // the icon against the right padding.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                style = AppTypography.pickerTitle,
            )
            // The subtitle is always composed, even with its default empty value, and is always
            // drawn in secondaryText.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = subtitle,
                color = AppColors.secondaryText,
                style = AppTypography.pickerSubtitle,
            )
        }
        // The icon has a fixed 42 by 40 dp size, is decorative because its description is null,
        // and keeps the painter's own colours because it is not tinted.
        Icon(painter = icon, contentDescription = null, modifier = Modifier.width(42.dp).height(40.dp), tint = Color.Unspecified)
    }
}
