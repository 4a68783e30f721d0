/*
 * Builds the live chat pre-chat form in Compose: a language picker plus last name, first name and
 * email fields, prefilled from the activity-scoped session view model. PreChatScreen owns the
 * field states and both view models and hands them to the stateless PreChatContent, which reports
 * every user action back as a UiEvent through one callback. Picking a language goes through a
 * dialog that writes the choice into PreChatViewModel. Submitting validates the fields, checks
 * chat availability, and then either starts the chat and leaves the screen or opens the oops
 * destination. CollectEvent reloads language data from the remote side while the user is logged
 * in.
 */
package livechat

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.livechat.ChatUserInfoData
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.common.HideKeyboardWhenScreenDisposed
import com.prinodex.mazu.ui.common.RouteHandler
import app.chat.ChatLauncher
import app.chat.LoggingSessionListener
import app.obtenix.auth.ObtenixSessionViewModel
import app.form.InputField
import app.form.InputFieldType
import app.form.MazuTextField
import app.form.rememberMazuTextFieldState
import app.chars.clickableRippleless
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.contactus.PreChatOopsDestination
import app.picker.MazuDarkPicker
import app.picker.rememberButtonItem
import app.tracking.AnalyticsTracker
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import app.ui.common.singleChoiceDialog
import app.theme.AppColors
import app.theme.AppTypography
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun PreChatScreen(navigator: DestinationsNavigator) {
    // Value reported by RouteHandler, sent with the close-button tracking event
    var sourcePage: String? = remember { null }
    RouteHandler("more/livechat") { value ->
        sourcePage = value
    }
    // The session view model is scoped to the hosting activity, so it is shared with other screens
    // of that activity. The as cast throws if the composition's context is not a
    // ComponentActivity.
    val sessionViewModel: ObtenixSessionViewModel =
        koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    // The pre-chat view model gets the shared session view model through Koin parameters, so both
    // view models read the same session.
    val preChatViewModel: PreChatViewModel = koinViewModel(parameters = { parametersOf(sessionViewModel) })
    // Each field starts from the session value, or from an empty string when the session has none.
    // The three fields are created here so that their state lives in this screen and reaches
    // PreChatContent and isFormValid as the same objects.
    val lastNameField = rememberMazuTextFieldState(
        type = InputFieldType.LIVE_CHAT_LAST_NAME,
        content = sessionViewModel.getLastName() ?: ""
    )
    val firstNameField = rememberMazuTextFieldState(
        type = InputFieldType.LIVE_CHAT_FIRST_NAME,
        content = sessionViewModel.getFirstName() ?: ""
    )
    val emailField = rememberMazuTextFieldState(
        type = InputFieldType.LIVE_CHAT_EMAIL,
        content = sessionViewModel.getEmail() ?: ""
    )
    HideKeyboardWhenScreenDisposed()

    // Called on every recomposition, but the effect inside starts only once per entry into
    // composition.
    CollectEvent(preChatViewModel)
    // Reading value here makes the screen recompose on each new state. Collection pauses while the
    // lifecycle is below STARTED.
    val uiState = preChatViewModel.uiState.collectAsStateWithLifecycle().value
    val context = LocalContext.current

    MazuScaffold(isLoading = uiState.isLoading) {
        // onBack is the single handler for every UiEvent the content sends; any other event is
        // ignored by the else branch.
        PreChatContent(
            state = uiState,
            firstNameField = firstNameField,
            lastNameField = lastNameField,
            emailField = emailField,
            onBack = { uiEvent ->
                when (uiEvent) {
                    UiEvent.BackAction -> {
                        AnalyticsTracker.trackEvent("appCloseBtn", sourcePage ?: "")
                        navigator.navigateUp()
                    }
                    // Sent by the picker's click; it only raises the flag that shows the dialog
                    // below.
                    UiEvent.FinishAction -> preChatViewModel.setShowLanguagePicker(true)
                    UiEvent.HideAndSubmitAction -> {
                        // If validation fails, nothing else happens here and no loading state is
                        // set.
                        if (preChatViewModel.isFormValid(firstNameField, lastNameField, emailField)) {
                            // Loading is switched on before the availability check and switched
                            // off either in its callback or in onFailure, so each path clears it.
                            preChatViewModel.loadingState.value = true
                            // runCatching covers the tracking call, the launcher setup and the
                            // call to checkAvailability. For example, a currentLanguageIndex
                            // outside languageEntries throws IndexOutOfBoundsException here, which
                            // is recorded and clears loading instead of crashing.
                            runCatching {
                                AnalyticsTracker.trackEvent(
                                    "appMoreServiceLiveChat",
                                    preChatViewModel.languageEntries[uiState.currentLanguageIndex].langForTracking
                                )
                                // The user info is built from the current field contents in first,
                                // last, email order, plus the ordinal of the selected language
                                // entry.
                                val chatLauncher = ChatLauncher(
                                    ChatUserInfoData(
                                        firstNameField.config.content,
                                        lastNameField.config.content,
                                        emailField.config.content,
                                        preChatViewModel.languageEntries[uiState.currentLanguageIndex].ordinal
                                    )
                                )
                                // The second callback argument is ignored; only the availability
                                // flag decides the route.
                                chatLauncher.checkAvailability { isAvailable, _ ->
                                    preChatViewModel.loadingState.value = false
                                    if (isAvailable) {
                                        // The chat starts only from MainActivity. With any other
                                        // context, the screen stays open with loading off and no
                                        // message.
                                        if (context is MainActivity) {
                                            chatLauncher.startChat(context, LoggingSessionListener())
                                            // Leaves the pre-chat screen once the chat has
                                            // started, so going back from the chat does not return
                                            // to this form.
                                            navigator.navigateUp()
                                        }
                                    } else {
                                        // Unavailable chat sends the user to the oops screen, and
                                        // this screen stays in the back stack.
                                        navigator.navigate(PreChatOopsDestination)
                                    }
                                }
                                chatLauncher
                            }.onFailure { error ->
                                AnalyticsTracker.recordError(error.toString())
                                preChatViewModel.loadingState.value = false
                            }
                        }
                    }
                    else -> {}
                }
            }
        )
    }

    // The dialog stays up while the flag is true. setShowLanguagePicker is passed in so the dialog
    // can close itself.
    if (uiState.isShowLanguagePickerDialog) {
        // The options are built in the same order as languageEntries, so the dialog index maps
        // directly to an entry. For example, choosing the second option passes index 1 and its
        // label to setLanguage, and the same index to updateServiceTime.
        singleChoiceDialog(
            onDismiss = preChatViewModel::setShowLanguagePicker,
            title = stringResource(R.string.alert_please_select),
            initialSelectedIndex = uiState.currentLanguageIndex,
            options = preChatViewModel.languageEntries.map { stringResource(it.langRes) },
            positiveButtonText = stringResource(R.string.alert_confirm),
            negativeButtonText = stringResource(R.string.alert_cancel),
            onPositive = { index, value ->
                preChatViewModel.setLanguage(index, value)
                preChatViewModel.updateServiceTime(index)
            })
    }
}

/**
 * Holds no state of its own. It draws from the given state and field objects and turns taps into
 * UiEvents. The opt-in covers the keyboard controller API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PreChatContent(
    state: PreChatScreenState,
    firstNameField: InputField,
    lastNameField: InputField,
    emailField: InputField,
    onBack: (uiEvent: UiEvent) -> Unit,
) {
    // Null when no software keyboard controller is available, so every use goes through ?.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The picker follows the selected language's text.
    val languageState = rememberButtonItem(state.selectedLangString)
    Surface(modifier = Modifier.fillMaxSize(), color = AppColors.surface) {
        // Tapping empty space anywhere in the page hides the keyboard, without a ripple.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickableRippleless {
                    keyboardController?.hide()
                }
        ) {
            // The app bar's left icon emits BackAction, which is tracked and then navigates up.
            MazuAppBar(
                title = stringResource(R.string.lb_live_chat_title),
                showLeftIcon = true,
                leftIcon = {
                    onBack.invoke(UiEvent.BackAction)
                },
            )
            // The content can scroll, so the fields and the start button stay reachable when they
            // are taller than the space left on screen.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
            ) {
                Text(
                    text = stringResource(R.string.lb_live_chat_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 0.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.messageStyle
                )
                // Repeats the selected language text above the card; it is empty until a language
                // is chosen.
                Text(
                    text = state.selectedLangString,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.noteStyle
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.fieldBackground, RoundedCornerShape(6.dp))
                            .padding(horizontal = 16.dp)
                    ) {
                        // Hides the keyboard before sending FinishAction, so the language dialog
                        // does not open over an open keyboard.
                        MazuDarkPicker(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            item = languageState,
                            title = stringResource(R.string.lb_required_language),
                            onClick = {
                                keyboardController?.hide()
                                onBack(UiEvent.FinishAction)
                            },
                        )
                        // The fields are shown in last name, first name, email order, which
                        // differs from the order they are sent to the chat.
                        MazuTextField(
                            state = lastNameField,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                        )
                        MazuTextField(
                            state = firstNameField,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                        )
                        MazuTextField(
                            state = emailField,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                        )
                    }
                }
                // The error flag is set before the submit event, so a missing language is marked
                // even when isFormValid then stops the submit.
                MazuButton(
                    text = stringResource(R.string.btn_start),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.horizontal_space),
                            top = 24.dp,
                            end = dimensionResource(R.dimen.horizontal_space),
                            bottom = 32.dp
                        ),
                    shape = RoundedCornerShape(48.dp),
                    onClick = {
                        // An unpicked language shows the picker's message.
                        languageState.showError(languageState.text.isEmpty())
                        onBack(UiEvent.HideAndSubmitAction)
                    }
                )
            }
        }
    }
}

/**
 * Draws no UI; it only hosts the side effect below.
 */
@Composable
private fun CollectEvent(viewModel: PreChatViewModel) {
    // Reloads the language data whenever the shared flow emits.
    if (viewModel.isLoggedIn()) {
        // With a Unit key this starts once per entry into composition and is cancelled when
        // isLoggedIn turns false. collectLatest cancels an unfinished reload when a new
        // emission arrives.
        LaunchedEffect(Unit) {
            viewModel.sharedStateFlow.collectLatest {
                viewModel.initLanguageFromRemote()
            }
        }
    }
}
