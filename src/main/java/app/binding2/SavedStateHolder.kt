package app.binding2

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet

class SavedStateHolder<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    defaultValue: T
) {
    /**
     * A value already in the handle wins; a stored null falls back to defaultValue.
     */
    private val state = MutableStateFlow(savedStateHandle.get<T>(key) ?: defaultValue)

    fun flow(): StateFlow<T> {
        return state.asStateFlow()
    }

    var value: T
        get() = state.value
        set(value) {
            state.value = value
            savedStateHandle[key] = value
        }

    fun update(function: (T) -> T) {
        // The function may run more than once under contention. Only the final value is written to
        // the handle.
        savedStateHandle[key] = state.updateAndGet(function)
    }

    fun updateAndGet(function: (T) -> T): T {
        val newValue = state.updateAndGet(function)
        savedStateHandle[key] = newValue
        return newValue
    }
}
