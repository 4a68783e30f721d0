/*
 * Wraps optional upcoming-flight data for binding: the PNR, which is empty when data is null, a
 * flag for whether any flight exists, and a nested ComingFlightViewModel built from the same three
 * arguments.
 */
package app.home

import app.event.HomeEvent
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.home.ComingFlightData

class ComingFlightViewModel2(
    data: ComingFlightData?,
    state: Boolean,
    uiEvent: (HomeEvent) -> Unit
) : BaseViewModel() {

    val pnr: MutableLiveData<String> = MutableLiveData(data?.pnr.orEmpty())
    val hasFlight = MutableLiveData(data != null)
    val addMoreAdapter = ComingFlightViewModel(data, state, uiEvent)
}
