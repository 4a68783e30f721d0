/*
 * Renders a failure page: an app bar, an error icon, the caller-supplied message and a try-again
 * button, stacked in a scrollable layout. The screen keeps no state of its own. The app bar's
 * leftIcon lambda and the button each send one DalnoZoFailEvent through onEvent, so the caller
 * decides what Back and Retry do.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.dalnozo.fail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.chars.testTag

import com.prinodex.cale.R

/**
 * errorMsg is shown as given, with no fallback text, and onEvent defaults to a no-op so callers
 * such as previews can leave it out.
 */
@Composable
public fun DalnoZoFailScreen(
    errorMsg: String,
    modifier: Modifier = Modifier,
    onEvent: (DalnoZoFailEvent) -> Unit = {},
) {
    Surface(
        modifier = modifier,
        color = AppColors.background,
    ) {
        Column {
            MazuAppBar(
                title = stringResource(R.string.lb_failed_title),
                showLeftIcon = true,
                leftIcon = { onEvent(DalnoZoFailEvent.Back) },
            )
            // verticalScroll lets the column of icon, message and button scroll when their heights
            // plus the 92, 60 and 78 dp gaps exceed the screen.
            ConstraintLayout(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
            ) {
                // Each element hangs off the one above it, from the icon at the parent top to the
                // message to the button, so a changed margin shifts everything below it.
                val (ivStatusRef, tvMsgRef, btnTryAgainRef) = createRefs()

                // The testTag strings are how UI tests find these nodes, so renaming one breaks
                // those lookups.
                Image(
                    painter = painterResource(id = R.drawable.ic_icon_special_error),
                    contentDescription = null,
                    modifier = Modifier.testTag("ivStatus").constrainAs(ivStatusRef) {
                        top.linkTo(parent.top, margin = 92.dp)
                        centerHorizontallyTo(parent)
                    },
                )

                Text(
                    text = errorMsg,
                    modifier = Modifier.testTag("tvMsg")
                        .padding(horizontal = 32.dp)
                        .constrainAs(tvMsgRef) {
                            top.linkTo(ivStatusRef.bottom, margin = 60.dp)
                            centerHorizontallyTo(parent)
                        },
                    textAlign = TextAlign.Center,
                    style = AppTypography.body,
                )

                MazuButton(
                    text = stringResource(R.string.btn_try_again),
                    modifier = Modifier.testTag("btnTryAgain")
                        .constrainAs(btnTryAgainRef) {
                            // The 16 dp bottom padding leaves room under the button at the end of
                            // the scroll.
                            top.linkTo(tvMsgRef.bottom, margin = 78.dp)
                        }
                        .padding(horizontal = 32.dp)
                        .padding(bottom = 16.dp),
                    onClick = { onEvent(DalnoZoFailEvent.Retry) },
                )
            }
        }
    }
}
