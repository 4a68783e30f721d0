package app.binding2

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet

class SavedStateHolder(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    defaultValue: Any?
) {
    /**
     * A value already in the handle wins; a stored null falls back to defaultValue.
     */
    private val state = MutableStateFlow(savedStateHandle.get<Any>(key) ?: defaultValue)

    fun flow(): StateFlow<Any?> {
        return state.asStateFlow()
    }

    fun getValue(): Any? {
        return state.value
    }

    fun setValue(value: Any?) {
        state.value = value
        savedStateHandle[key] = value
    }

    fun update(function: (Any?) -> Any?) {
        // The function may run more than once under contention. Only the final value is written to
        // the handle.
        savedStateHandle[key] = state.updateAndGet(function)
    }

    fun updateAndGet(function: (Any?) -> Any?): Any? {
        val newValue = state.updateAndGet(function)
        savedStateHandle[key] = newValue
        return newValue
    }
}
