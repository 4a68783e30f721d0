/*
 * Shows the language-setting page and handles its view-model events. The screen gets
 * LanguageViewModel from Koin, observes its state and listens to its event flow. A language-change
 * event maps the chosen AppLanguage to a Locale, passes it to LocaleManager.setLocale and then
 * asks the view model to pop back. A pop event pops the nav stack. The content composable draws
 * the app bar, logo, instruction text, a picker showing the selected language and a submit button,
 * and forwards clicks to the callbacks it is given. When the state flags the picker as shown, a
 * single-choice dialog lists the view model's languages.
 */
package app.language

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.prinodex.cale.R

import app.binding.AppLanguage
import app.core2.LocaleManager
import app.theme.AppColors
import app.theme.AppTypography
import app.picker.MazuDarkPicker
import app.picker.rememberButtonItem
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.singleChoiceDialog

import org.koin.androidx.compose.koinViewModel

import java.util.Locale

@Composable
fun LanguageSettingScreen(
    navController: NavController = rememberNavController(),
) {
    val context = LocalContext.current
    val viewModel = koinViewModel<LanguageViewModel>()
    // State is collected only while the lifecycle is at least STARTED, so updates pause while the
    // screen is in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, the collector starts once when the screen enters composition, is not
    // restarted by recomposition, and is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                LanguageEvent.OnPopBackStack -> navController.popBackStack()

                is LanguageEvent.OnChangeLanguage -> {
                    // For example, ENGLISH selects Locale.US. Any AppLanguage not listed here
                    // falls to else, which leaves the locale untouched but still goes back.
                    when (event.currentLanguage) {
                        AppLanguage.CHINESE -> LocaleManager.setLocale(context, Locale.TAIWAN)
                        AppLanguage.INDONESIAN -> LocaleManager.setLocale(context, LocaleManager.getIndonesianLocale())
                        AppLanguage.ENGLISH -> LocaleManager.setLocale(context, Locale.US)
                        AppLanguage.JAPANESE -> LocaleManager.setLocale(context, Locale.JAPAN)
                        else -> Unit
                    }
                    // The pop is requested through the view model rather than through
                    // navController, and only after the locale call has returned.
                    viewModel.popBackStack()
                }
            }
        }
    }

    // The content holds no state of its own. A picker tap calls setLoading(true), and submit calls
    // saveAndApplyLanguage.
    LanguageSettingScreenContent(
        uiState = uiState,
        navController = navController,
        onToggle = viewModel::setLoading,
        onSubmit = viewModel::saveAndApplyLanguage,
    )

    // 語言選擇彈出方塊
    if (uiState.isShowLanguagePicker) {
        // The starting index is the enum ordinal, so the dialog highlights the current language
        // only while viewModel.languages is listed in AppLanguage declaration order.
        singleChoiceDialog(
            onDismiss = viewModel::setLoading,
            dismissOnClickOutside = true,
            title = stringResource(R.string.alert_please_select),
            initialSelectedIndex = uiState.selectedLanguageType.ordinal,
            options = viewModel.languages.map { stringResource(it.value) },
            onPositive = viewModel::selectLanguage,
        )
    }
}

@Composable
fun LanguageSettingScreenContent(
    uiState: LanguageSettingScreenState,
    modifier: Modifier = Modifier,
    navController: NavController = rememberNavController(),
    onToggle: (Boolean) -> Unit = { },
    onSubmit: () -> Unit = { },
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.ink,
    ) {
        Column {
            // The scroll state is remembered, so the scroll position survives recomposition.
            val scrollState = rememberScrollState()
            MazuAppBar(
                navController = navController,
                titleRes = R.string.lb_language,
            )
            Column(
                modifier = Modifier
                    .verticalScroll(state = scrollState)
                    .fillMaxSize()
                    .padding(horizontal = 32.dp),
            ) {
                // MazuLogo
                Icon(
                    painter = painterResource(id = R.drawable.icon_logo_64_px),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 42.dp)
                        .align(Alignment.CenterHorizontally),
                    tint = Color.Unspecified,
                )

                // 請更改預設位置設定指示語
                Text(
                    text = stringResource(R.string.lb_location_language_setting),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    style = AppTypography.description,
                )

                // 選擇語言：
                Spacer(Modifier.fillMaxWidth().height(32.dp))
                // The label is the string resource of the selected language, and tapping it calls
                // onToggle with true.
                MazuDarkPicker(
                    title = stringResource(R.string.lb_language),
                    item = rememberButtonItem(stringResource(uiState.selectedLanguageType.value)),
                    onClick = { onToggle(true) }
                )

                Spacer(Modifier.fillMaxWidth().height(100.dp))

                MazuButton(
                    text = stringResource(R.string.btn_submit),
                    modifier = Modifier,
                    onClick = { onSubmit() },
                )
            }
        }
    }
}
