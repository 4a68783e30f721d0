package passenger

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Card for one passenger of a pager: the passenger's title, name and, when set, the infant's name.
 * An error card draws its name in the error colour.
 */
@Composable
fun PassengerCard(
    title: String,
    name: String,
    infantName: String,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.white, RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(text = title, style = AppTypography.bodyS)
        Text(
            text = name,
            style = AppTypography.title,
            color = if (isError) AppColors.Coral else AppColors.ink,
        )
        if (infantName.isNotEmpty()) {
            Text(text = infantName, style = AppTypography.body)
        }
    }
}
