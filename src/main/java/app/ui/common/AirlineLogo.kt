package app.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/**
 * An airline's logo loaded from [url]; the drawable [iconId] shows while it loads and when it
 * cannot be loaded.
 */
@Composable
fun AirlineLogo(
    url: String,
    @DrawableRes iconId: Int,
    modifier: Modifier = Modifier,
) {
    val icon = painterResource(iconId)
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        placeholder = icon,
        error = icon,
        fallback = icon,
    )
}
