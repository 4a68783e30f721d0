package app.obtenix.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * State of ObtenixLoginScreen: the loader, which optional parts show (each LoginActions
 * implementation switches on its own), and the taps the screen hands to its LoginActions.
 */
class LoginUiState {

    enum class LoginEvent { LOGIN, VISITOR, FORGET_PASSWORD, DELETE_ACCOUNT, BACK_PRESSED }

    val isLoading = MutableStateFlow(false)

    val isTitleVisible: MutableState<Boolean> = mutableStateOf(false)
    val isForgotPasswordVisible: MutableState<Boolean> = mutableStateOf(false)
    val isLoginHintVisible: MutableState<Boolean> = mutableStateOf(false)
    val isDeleteAccountVisible: MutableState<Boolean> = mutableStateOf(false)
    val isGuestButtonVisible: MutableState<Boolean> = mutableStateOf(false)
    val isMyTripGuestVisible: MutableState<Boolean> = mutableStateOf(false)

    private val events = MutableSharedFlow<LoginEvent>()
    val eventFlow: SharedFlow<LoginEvent> = events

    suspend fun sendEvent(event: LoginEvent) = events.emit(event)
}
