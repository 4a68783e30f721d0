/*
 * Pairs a trip-loading flag with a flow of non-null flight card data.
 */
package homecoming

import kotlinx.coroutines.flow.StateFlow

class TripLoadingData(
    private val isTripLoading: StateFlow<Boolean>,
    private val data: StateFlow<HomeComingFlightCardStateData>
)
