/*
 * Draws a navy success screen with an app bar, a status image, a message chosen by the claim type
 * and three stacked buttons. Every user choice leaves through the single onAction callback as a
 * ConditionType: Back, Home, DalnoZo or MileageDetail. The screen holds no state of its own apart
 * from its scroll position. Below the app bar, a ConstraintLayout stacks each element beneath the
 * previous one.
 */
package app.dalnozo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.DalnoZoType
import dalnozo.ConditionType

/**
 * The caller supplies type and handles every action, and the default onAction ignores taps, so a
 * preview or test can pass just a type.
 */
@Composable
fun DalnoZoSuccessScreen(
    type: DalnoZoType,
    modifier: Modifier = Modifier,
    onAction: (ConditionType) -> Unit = { },
) {

    // The caller's modifier is applied only to this outer Surface, so any size or placement it
    // sets frames the whole screen, app bar included.
    Surface(
        modifier = modifier,
        color = AppColors.navy,
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {

            // App bar with a close button
            MazuAppBar(
                titleRes = R.string.lb_successful_title,
                showRightIcon = true,
                rightIcon = { onAction(ConditionType.Back) },
            )

            // Scrolling is attached to the ConstraintLayout only, so the app bar stays fixed while
            // the image, message and buttons scroll once they are taller than the space left.
            val scrolledMod = Modifier
                .verticalScroll(rememberScrollState())

            ConstraintLayout(
                modifier = scrolledMod,
            ) {

                // Each reference is bound once through constrainAs below, so adding a child to the
                // layout also means adding a name here.
                val (ivStatus, tvMsg, btnGoHomePortal, btnStayDalnoZo, btnGoMileageDetail) = createRefs()

                Image(
                    painter = painterResource(R.drawable.ic_icon_special_success),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("ivStatus")
                        .constrainAs(ivStatus) {
                            // The top gap is a fixed 92dp from the start of the scrolling content,
                            // not from the screen edge.
                            top.linkTo(parent.top, margin = 92.dp)
                            centerHorizontallyTo(parent)
                        },
                )

                Text(
                    // Partner claims get their own success message
                    text = if (type == DalnoZoType.RETRO_CLAIM_PARTNER) {
                        stringResource(R.string.lb_retro_claim_success_airline_partner)
                    } else {
                        stringResource(R.string.lb_retro_claim_success)
                    },
                    style = AppTypography.body,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .testTag("tvMsg")
                        .padding(horizontal = 32.dp)
                        .constrainAs(tvMsg) {
                            // The message hangs from the image's bottom edge, so the first
                            // button's top sits at 92 + image height + 60 + message height + 60
                            // dp.
                            top.linkTo(ivStatus.bottom, margin = 60.dp)
                            centerHorizontallyTo(parent)
                        },
                )

                // Action buttons
                MazuButton(
                    text = stringResource(R.string.btn_back_to_home_portal),
                    modifier = Modifier
                        .testTag("btnGoHomePortal")
                        .constrainAs(btnGoHomePortal) {
                            // None of the buttons has a horizontal constraint, only a top link to
                            // the element above, so reordering them means relinking these chains.
                            top.linkTo(tvMsg.bottom, margin = 60.dp)
                        }
                        .padding(horizontal = 32.dp),
                    onClick = { onAction(ConditionType.Home) },
                )

                MazuButton(
                    text = stringResource(R.string.btn_stay_retro_claim),
                    modifier = Modifier
                        .testTag("btnStayDalnoZo")
                        .constrainAs(btnStayDalnoZo) {
                            top.linkTo(btnGoHomePortal.bottom, margin = 16.dp)
                        }
                        .padding(horizontal = 32.dp),
                    onClick = { onAction(ConditionType.DalnoZo) },
                )

                MazuButton(
                    text = stringResource(R.string.btn_view_mileage_detail),
                    modifier = Modifier
                        .testTag("btnGoMileageDetail")
                        .constrainAs(btnGoMileageDetail) {
                            top.linkTo(btnStayDalnoZo.bottom, margin = 16.dp)
                        }
                        .padding(horizontal = 32.dp)
                        .padding(bottom = 16.dp),
                    onClick = { onAction(ConditionType.MileageDetail) },
                )
            }
        }
    }
}
