/*
 * Draws one full-width menu row with the item's localized title on the left and its icon at the
 * right edge, and passes the item type back through onClick when the row is tapped.
 */
package app.more

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chars.clickableSingle
import app.theme.AppColors
import app.theme.AppTypography
import com.prinodex.mazu.core.model.local.more.MoreItemType

@Composable
fun MoreItem(
    moreItemType: MoreItemType,
    modifier: Modifier = Modifier,
    onClick: ((MoreItemType) -> Unit)? = null,
) {
    // Background and click come before padding, so the navy fill and the tap area also cover the
    // 20dp and 17dp padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.navy)
            .clickableSingle(
                onClick = {
                    onClick?.invoke(moreItemType)
                }
            )
            .padding(horizontal = 20.dp, vertical = 17.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the icon leaves, which pushes the icon to the
        // right.
        Text(
            text = stringResource(moreItemType.title),
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            style = AppTypography.itemTitle
        )
        // Unspecified tint keeps the drawable's own colors.
        Icon(
            painter = painterResource(moreItemType.icon),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
