/*
 * Publishes a fixed seat count, given at construction, as an event on a shared flow each time
 * publishCount is called.
 */
package app.purchase

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SeatCountViewModel(
    private val count: Int
) : BaseViewModel() {

    /**
     * The flow has no replay or buffer, so only collectors active at emit time receive the count.
     */
    private val _seatCount: MutableSharedFlow<Int> = MutableSharedFlow()
    val seatCount: SharedFlow<Int> = _seatCount.asSharedFlow()

    fun publishCount() {
        viewModelScope.launch {
            _seatCount.emit(count)
        }
    }
}
