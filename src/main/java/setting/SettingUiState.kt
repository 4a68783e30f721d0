package setting

/** What the settings screen shows: the two switches. */
data class SettingUiState(
    val isScreenshotEnabled: Boolean,
    val isNewsEnabled: Boolean,
)

/** A user input on the settings screen, handled by SettingScreen. */
sealed class SettingAction {
    data object Back : SettingAction()
    data object LanguageClick : SettingAction()
    data class ScreenshotToggle(val enabled: Boolean) : SettingAction()
    data class NewsToggle(val enabled: Boolean) : SettingAction()
}
