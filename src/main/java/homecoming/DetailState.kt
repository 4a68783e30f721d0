package homecoming

import ir.j0_2

/**
 * Groups trip flags, coming-flight, news bar and CMS image selector states.
 */
class DetailState(
    private val isTripLoading: j0_2<Boolean>,
    private val showComingFlight: j0_2<Boolean>,
    private val comingFlightState: ComingFlightDetailState,
    private val newsBarState: NewsBarState,
    private val cmsImageSelectorStateFlow: j0_2<CoordinateSelectorInfo?>
)
