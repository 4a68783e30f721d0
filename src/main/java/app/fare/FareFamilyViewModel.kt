/*
 * Builds the fare family screen's state from itinerary data held by a shared ItineraryViewModel.
 * On construction it reads the selected fare family once, derives its code and a cabin-plus-fare
 * display name, then collects the selected flight of each bound. Both results sit in Compose state
 * that the two getters read. clearSelectionFrom writes back into the shared itinerary data rather
 * than into this view model's own state.
 */
package app.fare

import androidx.compose.runtime.mutableStateOf
import app.base.BaseViewModel
import app.core2.whenAllNonNull
import app.flights.BoundData
import app.flights.FareFamilyData
import app.itinerary.ItineraryViewModel
import app.multicity.ITINChangeFlightData
import app.theme.ContextFactory
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.data.repository.UtilitiesRepository

class FareFamilyViewModel(
    private val utilitiesRepository: UtilitiesRepository,
    private val contextFactory: ContextFactory,
    private val sharedITINViewModel: ItineraryViewModel
): BaseViewModel() {
    /**
     * Read once at construction, so later changes to the shared selection are not reflected here.
     */
    private var flightData: FareFamilyData? = getSharedITINData()?.selectedFareFamilyData

    private val fareFamilyUiData = mutableStateOf(FareFamilyUiData())
    private val itineraryItems = mutableStateOf(emptyList<Pair<List<*>, Boolean>>())

    init {
        updateFareFamilyData()
    }

    private fun getSharedITINData(): ITINChangeFlightData? = sharedITINViewModel.getItinFlightData()

    private fun updateFareFamilyData() {
        val cabinName = whenAllNonNull(
            flightData?.fareProduct?.cabin,
            flightData?.fareProduct?.name
        ) { cabin, fareFamilyName ->
            val cabinName = CabinType.fromCode(cabin)?.cabinName
            // For example, a cabin whose string resource resolves to "Economy" and a fare named
            // "Flex" give "Economy-Flex". An unrecognised cabin code yields null, so the name
            // falls back to an empty string.
            if (cabinName != null) "${contextFactory.getString(cabinName)}-$fareFamilyName" else null
        } ?: ""
        val fareFamilyCode = flightData?.fareFamily?.fareFamilyCode ?: ""
        fareFamilyUiData.value = FareFamilyUiData(fareFamilyCode, cabinName)
        updateItineraryItems()
    }

    // One entry per bound that has a selected flight; the flag tells whether the bound offers more than one flight
    private fun updateItineraryItems() {
        // A bound is also dropped when toFlightDetails returns null for its selected flight.
        val items = getSharedFlights().mapNotNull { boundData ->
            boundData.flights.firstOrNull { it.isSelected }?.let {
                sharedITINViewModel.toFlightDetails(it.flight, utilitiesRepository.airlinesLogoUrlMap)?.let { flightDetails ->
                    flightDetails to (boundData.flights.size > 1)
                }
            }
        }
        itineraryItems.value = items
    }

    private fun getSharedFlights(): List<BoundData> = getSharedITINData()?.boundDataList?: listOf()

    fun getItineraryItems() = itineraryItems.value
    fun getFareFamilyUiData() = fareFamilyUiData.value

    /**
     * Unselects every flight in the bounds from index to the end and returns how many bounds that
     * covered. For example, with 3 bounds and index 1, bounds 1 and 2 are cleared and 2 is
     * returned.
     */
    fun clearSelectionFrom(index: Int): Int {
        val itinFlightData = sharedITINViewModel.getItinFlightData()
        val count = itinFlightData?.boundDataList?.size?: 0
        for (i in index until count) {
            itinFlightData?.boundDataList?.get(i)?.flights?.forEach {
                it.isSelected = false
            }
        }
        // An index past the last bound clears nothing and gives a negative result.
        return count - index
    }
}
