/*
 * A Compose login screen that gets LoginViewModel from Koin and turns its events into calls on a
 * LoginActions callback or a back-stack pop. ObtenixLoginScreenContent draws the form from
 * LoginUiState and the two InputField states. Its links and buttons never navigate directly; they
 * launch state.sendEvent with a LoginEvent. The collector in ObtenixLoginScreen receives those
 * events and dispatches them, so every side effect passes through that one place. Flags in the
 * state choose which links, hint and guest actions appear. MazuScaffold shows a loading indicator
 * from the state's isLoading flow.
 */
package app.obtenix.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.obtenix.login.LoginUiState.LoginEvent
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.R as DataR
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.chars.clickableSingle
import org.koin.androidx.compose.koinViewModel
import app.form.DarkTextField
import app.form.InputField
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold

/**
 * Entry point for the login route: manager carries out the login, visitor, forgot-password and
 * delete-account actions, while the local navController only handles back presses.
 */
@Composable
fun ObtenixLoginScreen(
    manager: LoginActions,
    navController: NavController = rememberNavController(),
) {
    val viewModel: LoginViewModel = koinViewModel()
    // Keyed on Unit, so one collector starts when the screen enters composition and is cancelled
    // when it leaves; later recompositions do not restart it. collectLatest cancels a handler that
    // is still suspended when a newer event arrives.
    LaunchedEffect(Unit) {
        viewModel.inputState.eventFlow.collectLatest {
            when (it) {
                LoginEvent.LOGIN -> manager.onLogin()
                LoginEvent.VISITOR -> manager.onVisitor()
                LoginEvent.FORGET_PASSWORD -> manager.onForgetPassword()
                LoginEvent.DELETE_ACCOUNT -> manager.onDeleteAccount()
                // Back is the only event handled here rather than by manager: it pops this
                // screen's own NavController, which defaults to a freshly remembered one when the
                // caller passes none.
                LoginEvent.BACK_PRESSED -> navController.popBackStack()
                else -> Unit
            }
        }
    }
    val uiState = viewModel.inputState
    // collectAsStateWithLifecycle only collects isLoading while the lifecycle is at least STARTED;
    // the last collected value drives the loading overlay.
    MazuScaffold(
        isLoading = uiState.isLoading.collectAsStateWithLifecycle().value,
    ) {
        ObtenixLoginScreenContent(
            uiState,
            viewModel.accountCredential,
            viewModel.secretCredential,
            navController,
        )
    }
}

/**
 * Stateless with respect to the ViewModel: it reads visibility flags from state, binds the two
 * text fields, and reports user actions only through state.sendEvent.
 */
@Composable
fun ObtenixLoginScreenContent(
    state: LoginUiState,
    accountTextFieldState: InputField,
    passwordTextFieldState: InputField,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    // Click handlers run sendEvent inside coroutines launched in this scope, which is cancelled
    // when the content leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxSize()
                .background(AppColors.background)
                // Tapping outside the text fields dismisses the keyboard
                .clickableSingle(rippleEnabled = false) {
                    focusManager.clearFocus()
                },
    ) {
        // The outer layout has two references: the app bar is pinned to the top, and the content
        // fills the space below it.
        val (topBar, content) = createRefs()
        // Declared first and left unconstrained, so it sits at the top-left corner and is drawn
        // behind the app bar and the form.
        Image(
            painter = painterResource(DataR.drawable.ic_background_starrain),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // When isTitleVisible is false, the bar still renders, with the empty string resource as
        // its title, so its height and the content below it do not shift.
        MazuAppBar(
            modifier =
                Modifier.constrainAs(topBar) {
                    top.linkTo(parent.top)
                },
            navController = navController,
            titleRes = if (state.isTitleVisible.value) R.string.lb_login_title else R.string.empty,
            showLeftIcon = true,
            containerColor = Color.Transparent,
        )
        // Dimension.fillToConstraints gives the inner layout a bounded height between the bar's
        // bottom and the screen's bottom. Within that height, verticalScroll can scroll the form
        // when it is taller than the space left.
        ConstraintLayout(
            modifier =
                Modifier
                    .constrainAs(content) {
                        top.linkTo(topBar.bottom)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    }.background(Color.Transparent)
                    .verticalScroll(rememberScrollState()),
        ) {
            val (
                logo,
                accountField,
                passwordBox,
                forgotPassword,
                loginHint,
                deleteAccount,
                buttons,
                bottomSpacer,
            ) = createRefs()
            Image(
                painter = painterResource(R.drawable.ic_icon_special_obtenix_logo),
                contentDescription = null,
                modifier =
                    Modifier
                        .constrainAs(logo) {
                            centerHorizontallyTo(parent)
                            top.linkTo(parent.top)
                        }.padding(top = 46.dp),
            )
            DarkTextField(
                state = accountTextFieldState,
                modifier =
                    Modifier
                        .constrainAs(accountField) {
                            centerHorizontallyTo(parent)
                            top.linkTo(logo.bottom)
                        }.padding(start = 32.dp, top = 44.dp, end = 32.dp),
            )
            // The password field sits inside a full-width Box padded 16dp per side, plus
            // horizontal_space inside it. The account field is instead padded 32dp directly.
            Box(
                modifier =
                    Modifier
                        .constrainAs(passwordBox) {
                            centerHorizontallyTo(parent)
                            top.linkTo(accountField.bottom)
                        }.padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.Transparent),
            ) {
                DarkTextField(
                    state = passwordTextFieldState,
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_space)),
                )
            }
            // Anchored to the password box's start and bottom. When isForgotPasswordVisible is
            // false it becomes Gone and collapses to a point, which also moves the delete-account
            // link that hangs from it.
            Text(
                text = AnnotatedString(stringResource(R.string.lb_forgot_password)),
                modifier =
                    Modifier
                        .constrainAs(forgotPassword) {
                            start.linkTo(passwordBox.start)
                            top.linkTo(passwordBox.bottom)
                            visibility =
                                if (state.isForgotPasswordVisible.value) Visibility.Visible else Visibility.Gone
                        }.padding(start = 32.dp, top = 18.dp)
                        .clickableSingle(rippleEnabled = false) {
                            coroutineScope.launch {
                                state.sendEvent(LoginEvent.FORGET_PASSWORD)
                            }
                        },
                style = AppTypography.body.merge(TextStyle(textDecoration = TextDecoration.Underline)),
            )
            // Shares its top anchor with the forgot-password link, so the two would overlap if
            // both flags were true at the same time.
            Text(
                text = stringResource(R.string.lb_login_hint),
                modifier =
                    Modifier
                        .constrainAs(loginHint) {
                            centerHorizontallyTo(passwordBox)
                            top.linkTo(passwordBox.bottom)
                            visibility =
                                if (state.isLoginHintVisible.value) Visibility.Visible else Visibility.Gone
                        }.padding(top = 26.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.body,
            )
            // Linked below forgotPassword. If that link is Gone, this text rises to the password
            // box's bottom edge, plus its own 6dp top padding.
            Text(
                text = AnnotatedString(stringResource(R.string.btn_delete_account)),
                modifier =
                    Modifier
                        .constrainAs(deleteAccount) {
                            start.linkTo(passwordBox.start)
                            top.linkTo(forgotPassword.bottom)
                            visibility =
                                if (state.isDeleteAccountVisible.value) Visibility.Visible else Visibility.Gone
                        }.padding(start = 32.dp, top = 6.dp)
                        .clickableSingle(rippleEnabled = false) {
                            coroutineScope.launch {
                                state.sendEvent(LoginEvent.DELETE_ACCOUNT)
                            }
                        },
                style = AppTypography.body.merge(TextStyle(textDecoration = TextDecoration.Underline)),
            )
            Column(
                modifier =
                    Modifier
                        .constrainAs(buttons) {
                            // The gap above the buttons is 54dp while deleteAccount is visible and
                            // goneMargin 100dp when it is Gone. For example, hiding the delete
                            // link puts the login button 100dp below the collapsed point instead
                            // of 54dp below the link.
                            top.linkTo(deleteAccount.bottom, margin = 54.dp, goneMargin = 100.dp)
                        }.fillMaxWidth(),
            ) {
                // The login button is always shown; it sends LOGIN, and the collector then calls
                // manager.onLogin.
                MazuButton(
                    text = stringResource(R.string.btn_login),
                    modifier = Modifier.padding(horizontal = 32.dp),
                    onClick = {
                        coroutineScope.launch {
                            state.sendEvent(LoginEvent.LOGIN)
                        }
                    },
                )
                // The guest button and the my-trip link below both send VISITOR, so either one
                // ends in manager.onVisitor.
                if (state.isGuestButtonVisible.value) {
                    MazuButton(
                        text = stringResource(R.string.btn_booking_continue_as_guest),
                        modifier = Modifier.padding(start = 32.dp, top = 28.dp, end = 32.dp),
                        onClick = {
                            coroutineScope.launch {
                                state.sendEvent(LoginEvent.VISITOR)
                            }
                        },
                    )
                }
                // Centered in the Column through align, since this Text has no ConstraintLayout
                // references of its own.
                if (state.isMyTripGuestVisible.value) {
                    Text(
                        text = AnnotatedString(stringResource(R.string.btn_my_trip_continue_as_guest)),
                        modifier =
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 26.dp)
                                .clickableSingle(rippleEnabled = false) {
                                    coroutineScope.launch {
                                        state.sendEvent(LoginEvent.VISITOR)
                                    }
                                },
                        style = AppTypography.linkText,
                    )
                }
            }
            // Adds 52dp below the buttons so the last control can scroll clear of the bottom edge.
            Spacer(
                modifier =
                    Modifier
                        .constrainAs(bottomSpacer) {
                            top.linkTo(buttons.bottom)
                        }.fillMaxWidth()
                        .height(52.dp),
            )
        }
    }
}
