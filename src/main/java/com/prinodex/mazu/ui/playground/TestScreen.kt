/*
 * A Compose developer playground screen that connects a PlaygroundViewModel to a scrolling list of
 * debug tools. TestScreen collects the view model's snackbar events, UI state, alert flag and API
 * error flow, and shows a popup dialog from each of the last two. It then passes a single onEvent
 * callback down to TestScreenContent. TestScreenContent only turns taps and switch toggles into
 * PlaygroundEvent values and keeps its two switch positions in its own saveable state. SwitchRow,
 * BuildSwitch and CategoryButton are small layout pieces that it reuses.
 */
package com.prinodex.mazu.ui.playground

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.ui.common.MazuAppBar
import app.ui.common.MazuPopupDialog
import app.ui.common.PopupDialogData
import app.ui.common.recomposeModifier
import app.ui.common.rememberMazuPopupDialogState
import app.core.PushNotificationManager
import app.core.UserAgentInfo
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject
import app.theme.AppColors
import app.tracking.MinevelSdkWrapper

@Composable
fun TestScreen(
    navController: NavController,
    viewModel: PlaygroundViewModel,
    modifier: Modifier = Modifier,
    fragmentPopBack: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // The effect is keyed on the snackbar host, so the collector restarts only if that host
    // changes. With collectLatest, a newer event cancels the still-suspended showSnackbar call, so
    // only the latest message stays on screen.
    LaunchedEffect(scaffoldState.snackbarHostState) {
        viewModel.eventReceiverFlow.collectLatest {
            scaffoldState.snackbarHostState.showSnackbar(it)
        }
    }
    // Lifecycle-aware collection pauses while the screen is below STARTED and resumes with the
    // current value afterwards.
    val uiState = viewModel.uiStateFlow2.collectAsStateWithLifecycle().value
    val popupDialogState = rememberMazuPopupDialogState()
    val showAlert by viewModel.showAlertFlows.collectAsStateWithLifecycle()
    // Comparing with true treats a null value the same as false.
    if (showAlert == true) {
        // show runs during composition, so it is called again on every recomposition while the
        // flag stays true. Confirming the dialog pops the host fragment.
        popupDialogState.show(
            PopupDialogData(
                message = "Welcome to test ground"
            ),
            {
                fragmentPopBack()
            }
        )
    }
    val pushNotificationManager: PushNotificationManager = koinInject()
    // A null value means there is no error to show. Unlike the other flows, this one is collected
    // with plain collectAsState, which is not lifecycle-aware.
    val apiErrorAlert = viewModel.errorAlertFlow2.collectAsState().value as APIErrorModel?
    if (apiErrorAlert != null) {
        // A null error message becomes an empty dialog text rather than skipping the dialog.
        popupDialogState.show(
            PopupDialogData(
                message = apiErrorAlert.message.orEmpty()
            ),
            {
                fragmentPopBack()
            }
        )
    }
    MazuPopupDialog(popupDialogState)
    run {
        Scaffold(scaffoldState = scaffoldState, modifier = modifier) {
            TestScreenContent(
                paddingValues = it,
                state = uiState,
                pushNotificationText = pushNotificationManager.getPushRegistrationId(),
                minevelId = MinevelSdkWrapper.getMinevelId(),
                userAgent = UserAgentInfo.userAgent,
                onEvent = { event ->
                    when (event) {
                        is PlaygroundEvent.Navigate -> {
                            // A non-null key navigates to that route. A null key, which the app
                            // bar's back icon sends, means go back.
                            event.key?.let { key ->
                                navController.navigate(key)
                            } ?: run {
                                // With one or two entries, for example the graph entry plus the
                                // start destination, popping inside the NavController would leave
                                // nothing to show. In that case the host fragment is popped
                                // instead, so back leaves the playground.
                                val isBottom = navController.currentBackStack.value.size <= 2
                                if (isBottom) {
                                    fragmentPopBack.invoke()
                                } else {
                                    navController.popBackStack()
                                }

                            }
                        }

                        is PlaygroundEvent.OnAutoFillChanged -> {
                            // This mapping decides which view-model setting each switch drives.
                            // The auto-fill switch reaches enableMockMode, and the multi-segment
                            // switch further down reaches enableVerboseLogging.
                            viewModel.enableMockMode(event.checked)
                        }

                        is PlaygroundEvent.OnMockChanged -> {
                            viewModel.enableTestNetwork(event.checked)
                        }

                        is PlaygroundEvent.OnPDTChanged -> {
                            viewModel.enablePDTLogging(event.checked)
                        }

                        is PlaygroundEvent.OnMultiCityChanged -> {
                            viewModel.enableVerboseLogging(event.enabled)
                        }

                        // Events without a payload are objects, so they are matched by identity
                        // without is.
                        PlaygroundEvent.OnTriggerJenkinsClick -> {
                            viewModel.requestJenkinBuildLokalise()
                        }

                        PlaygroundEvent.OnPrintApiLog -> {
                            viewModel.startApiLogObserver()
                        }

                        is PlaygroundEvent.OnUploadApiLog -> {
                            // number is the 1 to 50 label of the tapped button in the numbered
                            // list.
                            viewModel.fetchApiLogsWithCount(event.number)
                        }

                        PlaygroundEvent.OnShowAlertDialog -> {
                            viewModel.showAlerts()
                        }

                        is PlaygroundEvent.OnShowErrorAlertDialog -> {
                            viewModel.showErrorAlert(event.error)
                        }
                    }
                }
            )
        }
    }
}

@Composable
internal fun TestScreenContent(
    paddingValues: PaddingValues,
    state: TestScreenState,
    pushNotificationText: String = "",
    minevelId: String = "",
    userAgent: String = "",
    onEvent: (PlaygroundEvent) -> Unit = {}
) {
    // These positions survive configuration changes and process recreation, but they are never
    // read from the view model. Each fresh entry to the screen starts them at false, whatever the
    // setting currently is.
    var isAutoFill by rememberSaveable { mutableStateOf(false) }
    var isMulti by rememberSaveable { mutableStateOf(false) }
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Surface(color = AppColors.white) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .recomposeModifier()
        ) {
            // The left icon sends Navigate(null), which TestScreen resolves as back navigation.
            MazuAppBar(
                title = "開發測試的入口",
                showLeftIcon = true,
                leftIcon = {
                    onEvent(PlaygroundEvent.Navigate(null))
                }
            )
            LazyColumn {
                item {
                    Text(
                        text = "Push Notification:$pushNotificationText",
                        modifier = Modifier.clickable {
                            // Only the raw id is copied and toasted, without the "Push
                            // Notification:" label shown in the text.
                            clipboardManager.setText(AnnotatedString(pushNotificationText))
                            Toast.makeText(context, pushNotificationText, Toast.LENGTH_SHORT).show()
                        }
                    )
                }
                item {
                    Text(
                        text = "MinevelSDK id:$minevelId",
                        modifier = Modifier.clickable {
                            // Same behaviour as the push row: the bare MinevelSDK id goes to the
                            // clipboard and the toast.
                            clipboardManager.setText(AnnotatedString(minevelId))
                            Toast.makeText(context, minevelId, Toast.LENGTH_SHORT).show()
                        }
                    )
                }
                item {
                    Text(text = userAgent)
                }
                item {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                            .clickable {
                                onEvent(PlaygroundEvent.OnTriggerJenkinsClick)
                            }
                    ) {
                        Text(text = "Trigger自動上架")
                    }
                }
                item {
                    SwitchRow("isAutoFilled") {
                        // Local state is updated before the event goes out, so the switch moves at
                        // once even though the view model never feeds the value back.
                        BuildSwitch(
                            checked = isAutoFill,
                            onCheckedChange = {
                                isAutoFill = it
                                onEvent(PlaygroundEvent.OnAutoFillChanged(it))
                            }
                        )
                    }
                }
                item {
                    SwitchRow("新版本多航段") {
                        BuildSwitch(
                            checked = isMulti,
                            onCheckedChange = {
                                isMulti = it
                                onEvent(PlaygroundEvent.OnMultiCityChanged(it))
                            }
                        )
                    }
                }
                item {
                    CategoryButton(
                        "Print API log",
                        onClick = {
                            onEvent(PlaygroundEvent.OnPrintApiLog)
                        }
                    )
                }
                // The numbered upload buttons are added to the list only while the multi-segment
                // switch is on. Turning it off removes all fifty from the list on the next
                // recomposition.
                if (isMulti) {
                    // Each item lambda captures its own i, so tapping the button labelled 7 sends
                    // OnUploadApiLog(7).
                    for (i in 1..50) {
                        item {
                            CategoryButton(
                                "$i",
                                onClick = {
                                    onEvent(
                                        PlaygroundEvent.OnUploadApiLog(
                                            i
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/** A switch's row: its label, then the switch at the row's end, as the other playground rows lay it out. */
@Composable
private fun SwitchRow(label: String, switch: @Composable () -> Unit) {
    // Padding comes before fillMaxWidth, so the 12dp sits outside the row and the label and switch
    // fill the remaining width.
    Row(
        modifier = Modifier.padding(12.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the label all the space the switch does not need, which pushes the
        // switch to the row's end.
        Text(label, modifier = Modifier.weight(1f))
        switch()
    }
}

/**
 * Wraps a Material Switch with the shared recompose modifier. Passing null for onCheckedChange
 * leaves the switch displayed but not toggleable by the user.
 */
@Composable
internal fun BuildSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.recomposeModifier()
    )
}

/**
 * A Material button with 10dp outer padding and a label forced to white, used for the Print API
 * log action and for every numbered upload button.
 */
@Composable
internal fun CategoryButton(text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(10.dp)
    ) {
        Text(text = text, color = AppColors.white)
    }
}
