/*
 * Holds the display state of one flight segment: its route title and whether it is the selected
 * segment. A click posts this segment's index to the shared click event, and the owner then calls
 * updateSelection on each segment with that index.
 */
package app.ancillary

import app.base.BaseViewModel
import app.core.SingleEventLiveData
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

class FlightSegmentViewModel(
    val flight: ItineraryOrderResp.FlightInformation.Bound.Flight,
    private val segmentIndex: Int,
    private val clickLiveEvent: SingleEventLiveData<Int>
) : BaseViewModel() {

    /**
     * Created on first access, which happens in init.
     */
    val titleLiveData by lazy(TitleStateFactory)

    val selectedLiveData by lazy(SelectedStateFactory)

    init {
        titleLiveData.setValue(createTitle())
        selectedLiveData.setValue(false)
    }

    /**
     * Builds "DEP-ARR" from the airport codes; for example TPE and NRT give "TPE-NRT", and a
     * missing departure gives "-NRT".
     */
    private fun createTitle(): String {
        val fd = flight.departure?.airport ?: ""
        val ar = flight.arrival?.airport ?: ""
        return String.format("%s-%s", fd, ar)
    }

    fun onSegmentClick() {
        clickLiveEvent.setValue(segmentIndex)
        AnalyticsTracker.instance.logClick("appMyTripAncillarySegment", createTitle())
    }

    /**
     * Returns true only when segment equals this segment's own index.
     */
    fun updateSelection(segment: Int): Boolean {
        val isSelected = segmentIndex == segment
        selectedLiveData.setValue(isSelected)
        return isSelected
    }
}
