/*
 * Draws a full-screen information page for special assistance: an app bar with a close action on
 * top, then a scrollable body with a title and explanatory text. Apart from the modifier, the
 * close callback is the only input, so the screen keeps no state of its own beyond its scroll
 * position.
 */
package app.mytrip.assistance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.ui.common.MazuAppBar
import app.theme.AppColors
import app.theme.AppTypography

import com.prinodex.cale.R

@Composable
internal fun ServicesSpecialAssistanceInfoScreen(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.background),
    ) {
        // The close callback is passed through unchanged as the app bar's right-icon action.
        MazuAppBar(
            titleRes = R.string.lb_service_entry_assistance,
            showRightIcon = true,
            rightIcon = onCloseClick,
        )
        // Only this inner column scrolls, so the app bar stays fixed; the 32dp side padding sits
        // inside the scroll container.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 32.dp),
        ) {
            Text(
                modifier = Modifier.padding(top = 8.dp).alpha(0.6f),
                text = stringResource(R.string.lb_notes_title),
                style = AppTypography.title,
            )
            Text(
                modifier = Modifier.padding(top = 14.dp).alpha(0.6f),
                text = stringResource(R.string.lb_assistance_information),
                style = AppTypography.body,
            )
        }
    }
}
