/*
 * Two Compose pieces for the meal section: a full-width notice on a navy panel saying meals do not
 * apply when the coupon status is invalid, and a title row whose info icon reports taps through a
 * callback.
 */
package tordevia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chars.clickableSingle
import app.theme.AppColors
import app.theme.AppTypography
import com.prinodex.cale.R

// 本餐券状态为无效，不支持餐点

@Composable
fun InvalidToChoiceText(modifier: Modifier = Modifier) {
    // Modifier order matters here. The padding before background leaves a 16dp side margin and an
    // 8dp top margin outside the navy panel, and the last padding insets the text 16dp inside it.
    Text(
        stringResource(R.string.lb_my_trip_meal_not_applicable_due_to_invalid_coupon_status), modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp)
            .background(AppColors.navy)
            .padding(16.dp), style = AppTypography.body,
    )
}


@Composable
fun MealTitleWithNotice(modifier: Modifier = Modifier, onInfoClick: () -> Unit = {}) {
    Row(
        modifier
            .padding(start = 16.dp, top = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(id = R.string.lb_meal), Modifier
                .padding(end = 5.dp),
            style = AppTypography.title,
        )
        // clickableSingle comes before size, so the tap target is the 28dp icon. Color.Unspecified
        // keeps the drawable's own colours.
        Icon(
            painter = painterResource(id = R.drawable.icon_28_px_info), contentDescription = null, modifier = Modifier
                .clickableSingle(onClick = onInfoClick)
                .size(28.dp), tint = Color.Unspecified
        )
    }
}
