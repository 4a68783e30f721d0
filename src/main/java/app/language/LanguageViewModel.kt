/*
 * Holds the language settings screen state in a saved-state holder, starting from whichever
 * AppLanguage matches the device's current locale. Picking an entry updates the selection and
 * closes the picker, and saving compares that selection with the current locale. If they differ,
 * cached airport data is cleared first, then OnChangeLanguage is emitted and a notification status
 * update is requested. If they match, OnPopBackStack is emitted. Events go out through a shared
 * flow that the screen collects.
 */
package app.language

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding.AppLanguage
import app.binding2.createStateHolder
import app.core2.LocaleManager
import app.core2.SchedulerProvider
import logging.Logger2
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.core.model.remote.notification.UpdateNotificationStatusRequest
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class LanguageViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val scheduler: SchedulerProvider,
    private val utilitiesRepository: UtilitiesRepository,
    val myTripRepository: MyTripRepository,
    private val contextFactory: ContextFactory
) : BaseViewModel() {
    /**
     * Created with no replay, so an event emitted while nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<LanguageEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val stateHolder =
        savedStateHandle.createStateHolder(LanguageSettingScreenState::class.java.name, LanguageSettingScreenState(selectedLanguageType = AppLanguage.entries[findCurrentLanguageIndex()]))
    val state = stateHolder.flow()

    /**
     * Only languages whose tag LocaleManager reports as supported are offered.
     */
    val languages = AppLanguage.entries.filter { LocaleManager.isLanguageTagSupported(it.languageTag) }

    private fun findCurrentLanguageIndex(): Int {
        // Falls back to index 0 when the current locale tag equals no entry's tag, so a locale
        // outside the enum starts on the first entry.
        return AppLanguage.entries.map { it.languageTag }.indexOf(LocaleManager.getCurrentLocale().toLanguageTag()).takeIf { it != -1 } ?: 0
    }

    // Clears the cached airport data before switching to the new language
    private fun resetLocalData() {
        utilitiesRepository.nukeAllAirportToDB()
            .onCompletion {
                emitEvent(LanguageEvent.OnChangeLanguage(state.value.selectedLanguageType))
                myTripRepository.updateNotificationEnableStatus(
                    UpdateNotificationStatusRequest()
                )
            }
            .catch { Logger2.d(it.toString()) }
            .launchIn(viewModelScope)
    }


    private fun emitEvent(event: LanguageEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

    fun selectLanguage(position: Int, languageTag: String) {
        // position indexes AppLanguage.entries, not the filtered languages list, and the picker is
        // hidden afterwards.
        stateHolder.update { it.copy(selectedLanguageType = AppLanguage.entries[position]) }
        setLoading(false)
    }

    fun setLoading(isShowPicker: Boolean) {
        stateHolder.update { it.copy(isShowLanguagePicker = isShowPicker) }
    }

    fun saveAndApplyLanguage() {
        AnalyticsTracker.logClick("appMoreServiceSetting", contextFactory.getString(state.value.selectedLanguageType.value))
        if (LocaleManager.getCurrentLocale().toLanguageTag() != state.value.selectedLanguageType.languageTag) {
            resetLocalData()
        } else {
            emitEvent(LanguageEvent.OnPopBackStack)
        }
    }

    fun popBackStack() {
        contextFactory.clearCache()
    }
}
