/*
 * Holds the settings screen state and writes each change to where it is kept. The initial state is
 * read once, at construction, from AppSettings and the injected push manager. Each setter first
 * updates the state flow that the screen observes, then saves or reports the change.
 */
package setting

import app.base.BaseViewModel
import app.core.AppSettings
import app.core.PushNotificationManager
import app.core2.SchedulerProvider
import com.prinodex.mazu.core.model.remote.notification.UpdateNotificationStatusRequest
import com.prinodex.mazu.data.repository.MyTripRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SettingViewModel(
    private val myTripRepository: MyTripRepository,
    private val schedulerProvider: SchedulerProvider,
    private val brarotro: PushNotificationManager
) :
    BaseViewModel() {

    private val _state = MutableStateFlow(
        SettingUiState(
            isScreenshotEnabled = AppSettings.isScreenshotEnabled,
            isNewsEnabled = brarotro.isPushRegistrationEnabled()
        )
    )
    val uiState: StateFlow<SettingUiState> = _state.asStateFlow()

    fun setNewsEnabled(enabled: Boolean) {
        _state.update { it.copy(isNewsEnabled = enabled) }

        // Runs after the local state has changed, so the switch already shows the new value before
        // the repository call.
        myTripRepository.updateNotificationEnableStatus(
            request = UpdateNotificationStatusRequest()
        )
    }

    fun setScreenshotEnabled(enabled: Boolean) {
        _state.update { it.copy(isScreenshotEnabled = enabled) }
        // Saved to AppSettings so that a SettingViewModel created later starts from this value.
        AppSettings.isScreenshotEnabled = enabled
    }
}
