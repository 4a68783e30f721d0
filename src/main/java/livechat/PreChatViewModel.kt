/*
 * Drives the pre-chat form: screen state lives in a SavedStateHandle-backed holder, and uiState
 * combines it with two loading flows so that isLoading reflects either of them. The initial
 * language comes from the shared session's commLanguage and is applied only while no language
 * string is set. setLanguage and updateServiceTime are separate updates, so a caller changing the
 * language should call both. The form counts as valid only once a language string exists.
 */
package livechat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.createStateHolder
import app.chat.ChatConfig.Language
import app.obtenix.auth.ObtenixSessionViewModel
import app.cale.checkable.FormFieldMapper
import app.form.InputField
import app.theme.ContextFactory
import com.prinodex.mazu.data.repository.ObtenixRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PreChatViewModel(
    savedStateHandle: SavedStateHandle,
    private val obtenixRepository: ObtenixRepository,
    private val contextFactory: ContextFactory,
    private val sharedObtenixViewModel: ObtenixSessionViewModel
) : BaseViewModel() {

    private val loginState = sharedObtenixViewModel.loading.map { it }

    val languageEntries = Language.entries

    val sharedStateFlow = sharedObtenixViewModel.retrieveResp.asFlow()

    private val preChatStateHolder = savedStateHandle.createStateHolder(
        PreChatScreenState::class.java.name, PreChatScreenState()
    )
    val uiState: StateFlow<PreChatScreenState> = combine(
        preChatStateHolder.flow(),
        loadingState,
        loginState.asFlow(),
    ) { state, skipLoginCheck, isLoggedIn ->
        state.copy(isLoading = skipLoginCheck || isLoggedIn!!)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), preChatStateHolder.value)

    fun initLanguageFromRemote() {
        val commLanguage = sharedObtenixViewModel.retrieveResp.value?.commLanguage
        // For example, commLanguage "EN" selects ENGLISH, while null, "TW" or any other code falls
        // back to CHINESE.
        val lang = when (commLanguage) {
            "TW" -> Language.CHINESE
            "EN" -> Language.ENGLISH
            else -> Language.CHINESE
        }
        // A language already chosen, or restored from saved state, is kept, so this call does not
        // overwrite an earlier pick.
        if (uiState.value.selectedLangString.isEmpty()) {
            setLanguage(lang.ordinal, contextFactory.getString(lang.langRes))
            updateServiceTime(lang.ordinal)
        }
    }

    fun isLoggedIn() = obtenixRepository.isLogin()

    fun updateServiceTime(index: Int) {
        // An out-of-range index or a failed string lookup yields an empty service time instead of
        // throwing.
        val serviceTime = runCatching {
            contextFactory.getString(languageEntries[index].serviceTimeResId)
        }.getOrDefault("")
        preChatStateHolder.update {
            it.copy(
                serviceTime = serviceTime,
            )
        }
    }

    fun setShowLanguagePicker(show: Boolean) {
        preChatStateHolder.update { it.copy(isShowLanguagePickerDialog = show) }
    }

    fun setLanguage(index: Int, selectLangString: String) {
        preChatStateHolder.update {
            it.copy(
                currentLanguageIndex = index,
                selectedLangString = selectLangString
            )
        }
    }

    fun isFormValid(
        firstNameTextFieldState: InputField,
        lastNameTextFieldState: InputField,
        emailTextFieldState: InputField
    ): Boolean = FormFieldMapper.isValid(
        firstNameTextFieldState,
        lastNameTextFieldState,
        emailTextFieldState
    ) && uiState.value.selectedLangString.isNotEmpty()
}
