/*
 * Draws a full-width navy row with a label that takes the remaining width and a trailing white
 * arrow icon. Taps run the optional callback, but only when a label is present.
 */
package app.contactus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chars.clickableSingle
import app.theme.AppColors
import app.theme.AppTypography
import com.prinodex.cale.R

@Composable
fun ContactUsButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.navy)
            .clickableSingle {
                // A null label turns the row into a no-op: onClick is skipped even if one was
                // supplied.
                text?.let {
                    onClick?.invoke()
                }
            }
            .padding(horizontal = 20.dp, vertical = 17.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label fill all space except the icon, so long text wraps instead of
        // pushing the icon off the row; a null label renders as an empty string.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            text = text ?: "",
            style = AppTypography.button
        )
        // contentDescription is null, so accessibility services treat the arrow as decoration.
        Icon(
            painter = painterResource(id = R.drawable.ic_icon_18_px_back_white),
            contentDescription = null,
            tint = Color.White
        )
    }
}
