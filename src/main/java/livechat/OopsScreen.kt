/*
 * Renders a full-screen fallback for the live chat flow: an app bar with the live chat title and a
 * left icon, then two centered text lines stacked on an ink-colored surface. The NavController is
 * only handed on to the app bar, and the screen holds no state of its own.
 */
package livechat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import com.prinodex.cale.R

@Composable
fun OopsScreen(
    navController: NavController,
    modifier: Modifier = Modifier
) {

    // The caller's modifier is applied here, on the surface that fills the screen, not on the
    // inner column.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.ink
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The left icon is switched on here, and any navigation is left to MazuAppBar through
            // navController.
            MazuAppBar(
                navController = navController,
                title = stringResource(R.string.lb_live_chat_title),
                showLeftIcon = true
            )
            // The 100dp top padding pushes the text block well below the app bar, while the
            // subtitle below adds only 32dp.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 100.dp, end = 32.dp, bottom = 0.dp),
                text = stringResource(R.string.empty),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyText(),
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 32.dp, end = 32.dp, bottom = 0.dp),
                text = stringResource(R.string.lb_live_chat_oops_subtitle),
                textAlign = TextAlign.Center,
                style = AppTypography.subtitleText(),
            )
        }
    }

}
