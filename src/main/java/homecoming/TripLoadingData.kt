package homecoming

import ir.j0_2

/**
 * Keeps the trip-loading flag next to the flight card's data.
 */
class TripLoadingData(
    private val isTripLoading: j0_2<Boolean>,
    private val data: j0_2<HomeComingFlightCardStateData>
)
