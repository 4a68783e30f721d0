/*
 * Shows a screen for entering a one-time code. ObtenixOtpScreen connects the view model to a
 * stateless content composable. It passes down the view model's error stream, loading flag,
 * countdown state and input field. The content reports taps back as OtpRequest values, and the
 * screen turns each one into a single view model call. Errors are collected in one effect and
 * shown through a popup dialog state, which is remembered once and also given to MazuScaffold. The
 * look and clickability of the resend box both follow state.isSending().
 */
package app.obtenix.otp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.chars.clickableSingle
import app.chars.testTag
import app.form.DarkTextField
import app.form.InputField
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import com.prinodex.cale.R
import kotlinx.coroutines.flow.collectLatest

/**
 * navController defaults to a newly remembered controller. The popBackStack call in the error
 * dialog therefore acts on the caller's back stack only when the caller passes its own controller.
 */
@Composable
fun ObtenixOtpScreen(
    viewModel: OtpViewModel,
    modifier: Modifier = Modifier,
    navController: NavController = rememberNavController(),
 ) {

    // The context is read here during composition because the collector below runs in a coroutine.
    // There, strings come from context.getString instead of stringResource.
    val context = LocalContext.current
    val popupDialogState = rememberMazuPopupDialogState()

    // With the Unit key, the effect starts when the screen enters composition and is not restarted
    // on recomposition. collectLatest cancels the block still running for an older error when a
    // newer one is emitted.
    LaunchedEffect(Unit) {
        viewModel.errorStream.collectLatest { error ->
            // Too many invalid OTP attempts: show the alert and leave the screen on confirm
            if (error.jxErrorCode == "04016") {
                popupDialogState.show(
                    PopupDialogData(
                        title = context.getString(R.string.alert_otp_invalid_too_many_times_title),
                        message = context.getString(R.string.alert_otp_invalid_too_many_times_content),
                    ),
                    primaryAction = { navController.popBackStack() },
                )
            } else {
                // Every other error builds the dialog from the error itself. Its primary action is
                // empty, so confirming causes no navigation.
                popupDialogState.show(PopupDialogData(error = error), primaryAction = {})
            }
        }
    }


    // Reading through the delegate subscribes this function to the flag. Each change recomposes it
    // and hands the new value to MazuScaffold, and collection pauses while the lifecycle is below
    // STARTED.
    val isLoading by viewModel.loadingState.collectAsStateWithLifecycle()

    MazuScaffold(
        popupDialogState,
        isLoading,
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppColors.ink,
        ) {
            // The view model's state and input field are passed as they are. The trailing lambda
            // is the only route from the content to the view model: AuthOtp maps to verifyOtp and
            // SendOtp maps to sendOtp.
            ObtenixOtpScreenContent(
                navController,
                viewModel.otpState,
                viewModel.otpRequest,
                modifier,
            ) { otpRequest ->
                when (otpRequest) {
                    is OtpRequest.AuthOtp -> {
                        viewModel.verifyOtp()
                    }
                    is OtpRequest.SendOtp -> {
                        viewModel.sendOtp()
                    }
                }
            }
        }
    }
}


/**
 * Everything it shows comes from its parameters, and it reports actions only through onEvent. It
 * never calls the view model itself.
 */
@Composable
fun ObtenixOtpScreenContent(
    navController: NavController,
    state: OtpState,
    otpTextFieldState: InputField,
    modifier: Modifier = Modifier,
    onEvent: (OtpRequest) -> Unit,
) {

    val focusManager = LocalFocusManager.current

    // A tap on any part of the column not taken by a clickable child clears focus. The ripple is
    // disabled, so these background taps give no visual feedback.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clickableSingle(rippleEnabled = false, onClick = { focusManager.clearFocus() })
    ) {

        MazuAppBar(
            navController = navController,
            title = stringResource(R.string.lb_otp_title)
        )

        // The app bar stays fixed above this column, while everything below it scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 13.dp),
                text = stringResource(R.string.lb_send_verification_code_title),
                style = AppTypography.sectionTitle(),
                textAlign = TextAlign.Center,
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                text = state.sendEmail,
                style = AppTypography.emailText(),
                textAlign = TextAlign.Center,
            )

            Image(
                modifier = Modifier
                    .padding(top = 64.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.ic_icon_special_mail),
                contentDescription = ""
            )


            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 50.dp),

                text = stringResource(R.string.lb_verification_code_countdown_title),
                style = AppTypography.countdownTitle(),
                textAlign = TextAlign.Center,
            )

            // This text shows state.getTimeText() as evaluated on each recomposition of this
            // content.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = state.getTimeText(),
                style = AppTypography.countdownText(),
                textAlign = TextAlign.Center,
            )


            // The field state comes from viewModel.otpRequest, so the typed text is held outside
            // this composable and is not lost when it recomposes.
            DarkTextField(
                state = otpTextFieldState,
                modifier = Modifier.padding(
                    start = 32.dp,
                    end = 32.dp,
                    top = 24.dp,
                )
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.lb_havent_received_email),
                style = AppTypography.hintText(),
                textAlign = TextAlign.Center,
            )

            // The resend button only reacts to clicks while no code is being sent
            Box(
                modifier = Modifier
                    .testTag("resend")
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 12.dp)
                    .background(
                        color = if (!state.isSending()) {
                            // The colour and the clickable modifier below both read isSending(),
                            // which keeps the box's look in step with whether it accepts taps.
                            AppColors.stone
                        } else {
                            AppColors.dove
                        },
                        shape = RoundedCornerShape(12.dp)
                    )
                    .then(
                        if (!state.isSending()) {
                            // Modifier order sets the hit area. padding(vertical = 12.dp) comes
                            // before background and clickable, so that outer margin is neither
                            // coloured nor tappable. The later 30dp by 4dp padding sits inside
                            // both, so it is coloured and tappable.
                            Modifier.clickableSingle(
                                onClick = {
                                    onEvent(OtpRequest.SendOtp)
                                },
                            )
                        } else {
                            // The bare Modifier adds nothing, so the box ignores taps while
                            // state.isSending() is true.
                            Modifier
                        }
                    )
                    .padding(
                        horizontal = 30.dp,
                        vertical = 4.dp
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.btn_resend),
                    style = AppTypography.smallButtonText(),
                )
            }

            // The resent notice appears only while state.isLoading() returns true.
            if (state.isLoading()){
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    text = stringResource(R.string.lb_otp_has_been_resent),
                    style = AppTypography.noticeText(),
                    textAlign = TextAlign.Center,
                )
            }


            Spacer(modifier = Modifier.weight(1f))

            // The timeout notice depends only on state.isActive(), not on the countdown text
            // above.
            if (state.isActive()){
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    text = stringResource(R.string.lb_verification_code_timeout),
                    style = AppTypography.noticeText(),
                    textAlign = TextAlign.Center,
                )
            }


            // Unlike resend, confirm is not gated on any state here. Every tap emits AuthOtp,
            // whatever the countdown or the field contents.
            MazuButton(
                text = stringResource(R.string.btn_confirm),
                modifier = Modifier
                    .padding(
                        top = 6.dp,
                        start = 32.dp,
                        end = 32.dp
                    ),
                testTag = "btnConfirm",
                onClick = { onEvent(OtpRequest.AuthOtp) }
            )

            // Leaves a fixed 32dp gap under the confirm button at the end of the scrollable
            // content.
            Spacer(Modifier.height(32.dp))
        }
    }
}
