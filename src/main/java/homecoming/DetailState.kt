/*
 * Bundles the detail section's loading and visibility flags with the nested coming-flight and news
 * bar states, plus an image selector flow that may emit null.
 */
package homecoming

import kotlinx.coroutines.flow.StateFlow

class DetailState(
    private val isTripLoading: StateFlow<Boolean>,
    private val showComingFlight: StateFlow<Boolean>,
    private val comingFlightState: ComingFlightDetailState,
    private val newsBarState: NewsBarState,
    private val cmsImageSelectorStateFlow: StateFlow<CoordinateSelectorInfo?>
)
