/*
 * Counts down from the given seconds to zero on a background coroutine and publishes each value
 * through scope; start restarts the count and reset cancels it and restores the full value.
 */
package app.core2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CountdownTimer(private val seconds: Int) {

    private val _scope = MutableStateFlow(seconds)
    val scope: StateFlow<Int> = _scope.asStateFlow()
    private var job: Job? = null

    fun start() {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Default).launch {
            (seconds downTo 0).forEach {
                _scope.value = it
                // With seconds 3, values 3, 2, 1, 0 appear a second apart.
                delay(1000)
                if (!isActive) return@launch
            }
        }
    }

    fun reset() {
        job?.cancel()
        _scope.value = seconds
    }
}
