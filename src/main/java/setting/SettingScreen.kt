/*
 * Renders the settings page and decides what each user action does. SettingContentScreen only
 * draws a SettingUiState and reports taps as SettingAction values through onAction. SettingScreen
 * gets the view model, collects its state and handles each action: going back, opening language
 * settings, switching screenshot permission on the hosting activity, or switching push
 * registration. Both switches are controlled, so a toggle shows on screen only after the view
 * model's state flow emits the new value.
 */
package setting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.more.MoreItem
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.contactus.LanguageSettingDestination
import app.core.PushNotificationManager
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.MoreItemType
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.common.TrackNavId

/**
 * Because it holds no state, it can be previewed or tested with any SettingUiState; the default
 * onAction ignores every action.
 */
@Composable
fun SettingContentScreen(
    uiState: SettingUiState,
    modifier: Modifier = Modifier,
    onAction: (SettingAction) -> Unit = {},
) {
    Surface(
        modifier = modifier,
        color = AppColors.ink
    ) {
        Column {
            // The app bar's left icon is the only way this screen emits Back.
            MazuAppBar(
                titleRes = R.string.lb_setting_title,
                showLeftIcon = true,
                leftIcon = { onAction(SettingAction.Back) })

            Spacer(modifier = Modifier.padding(top = 32.dp))

            MoreItem(
                moreItemType = MoreItemType.LANGUAGE_SETTING,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_space)),
                onClick = { onAction(SettingAction.LanguageClick) }
            )

            // 允許錄製
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 32.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.lb_enable_screenshot),
                    style = AppTypography.body,
                    modifier = Modifier.weight(1f)
                )
                // Shows uiState.isScreenshotEnabled and only reports the requested value, so it
                // stays unchanged until the caller feeds back an updated state.
                Switch(
                    checked = uiState.isScreenshotEnabled,
                    onCheckedChange = { onAction(SettingAction.ScreenshotToggle(it)) }
                )
            }

            // 允許接收消息（API叫Enabled NOtification）
            if (PushNotificationManager.isPushEnabled()) {
                // The enclosing check reads PushNotificationManager.isPushEnabled() during
                // composition; when it returns false, this row and its switch are not drawn at
                // all.
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 32.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.lb_receive_news),
                        style = AppTypography.body,
                        modifier = Modifier.weight(1f)
                    )
                    Switch(
                        checked = uiState.isNewsEnabled,
                        onCheckedChange = { onAction(SettingAction.NewsToggle(it)) }
                    )
                }
            }
        }
    }
}

@Composable
fun SettingScreen(navigator: DestinationsNavigator) {
    // Koin supplies the view model from the current ViewModelStoreOwner, so it outlives
    // recomposition.
    val viewModel = koinViewModel<SettingViewModel>()
    // Captured here so the screenshot action can reach the hosting activity.
    val context = LocalContext.current

    TrackNavId("more/setting")

    // Collected with lifecycle awareness, so state is gathered only while the screen is at least
    // STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val brarotro = koinInject<PushNotificationManager>()

    SettingContentScreen(
        uiState = uiState,
        onAction = { action ->
            when (action) {
                SettingAction.Back -> navigator.navigateUp()
                SettingAction.LanguageClick -> navigator.navigate(LanguageSettingDestination)
                is SettingAction.ScreenshotToggle -> {
                    // Stores the choice through the view model, then passes the same boolean to
                    // MainActivity.setSecure; if the context is not a MainActivity, the safe cast
                    // yields null and only the stored value changes.
                    viewModel.setScreenshotEnabled(action.enabled)
                    (context as? MainActivity)?.setSecure(action.enabled)
                }
                is SettingAction.NewsToggle -> {
                    // Push registration is changed on the manager before the view model records
                    // the value and calls the repository.
                    brarotro.setPushRegistrationEnabled(action.enabled)
                    viewModel.setNewsEnabled(action.enabled)
                }
            }
        }
    )
}
