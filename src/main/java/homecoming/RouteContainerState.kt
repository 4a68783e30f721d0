package homecoming

import ir.j0_2

/**
 * Carries only the trip-loading flag for the route container.
 */
class RouteContainerState(
    private val isTripLoading: j0_2<Boolean>
)
