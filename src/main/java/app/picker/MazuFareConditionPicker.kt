package app.picker

import a1.p1_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chars.clickableSingle
import i0.j2_2
import i0.v0_2
import res.R
import s1.h_2
import app.theme.AppColors
import app.theme.AppTypography

/**
 * The whole row calls onClick when tapped. The subtitle line is always shown, even when it is
 * empty.
 */
@Composable
fun FareConditionPicker(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String = h_2.a(R.string.fare_condition_title),
    subtitle: String = "",
    icon: d1.c_2 = s1.e_2.d(R.drawable.ic_fare_condition),
    onClick: () -> Unit = {},
) {
    // Padding follows clickableSingle, so the padded edges are tappable too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableSingle(enabled = enabled, showIndication = false, onClick = onClick)
            .padding(start = 10.dp, top = 4.dp, bottom = 4.dp, end = 20.dp)
    ) {
        // Weight 1 gives the text column the width the icon leaves.
        Column(modifier = Modifier.weight(1f)) {
            j2_2.b(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                style = AppTypography.pickerTitle,
            )
            j2_2.b(
                modifier = Modifier.fillMaxWidth(),
                text = subtitle,
                color = AppColors.secondaryText,
                style = AppTypography.pickerSubtitle,
            )
        }
        v0_2.a(painter = icon, contentDescription = null, modifier = Modifier.r(42.dp).i(40.dp), tint = p1_2.b.f())
    }
}
