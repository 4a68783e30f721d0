/*
 * Holds one value in a `MutableStateFlow` and mirrors each write into the `SavedStateHandle` under
 * `key`. Observers read the flow, and the handle keeps the value across process recreation. Every
 * mutator updates the flow first and then the handle.
 */
package app.binding2

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.updateAndGet

class SavedStateHolder<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    defaultValue: T
) {
    /**
     * A missing or null saved value falls back to `defaultValue`.
     */
    private val state = MutableStateFlow(savedStateHandle.get<T>(key) ?: defaultValue)

    val flow: StateFlow<T> = state.asStateFlow()

    fun flow(): StateFlow<T> {
        return flow
    }

    var value: T
        get() = state.value
        set(value) {
            state.value = value
            savedStateHandle[key] = value
        }

    fun update(function: (T) -> T) {
        // `updateAndGet` applies the function atomically, retrying if the flow changed meanwhile,
        // and the result is persisted.
        savedStateHandle[key] = state.updateAndGet(function)
    }

    /** Like [update], but returns the value held before the change. */
    fun getAndUpdate(function: (T) -> T): T {
        val oldValue = state.getAndUpdate(function)
        // `getAndUpdate` returns only the old value, so the current flow value is read to persist.
        savedStateHandle[key] = state.value
        return oldValue
    }

    fun updateAndGet(function: (T) -> T): T {
        val newValue = state.updateAndGet(function)
        savedStateHandle[key] = newValue
        return newValue
    }
}
