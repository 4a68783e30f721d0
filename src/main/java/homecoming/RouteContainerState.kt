/*
 * Route container state holding only a trip-loading flag as a StateFlow.
 */
package homecoming

import kotlinx.coroutines.flow.StateFlow

class RouteContainerState(
    private val isTripLoading: StateFlow<Boolean>
)
