package homecoming

import ir.j0_2

/**
 * Screen-level loading flag plus the login, route and detail sub-states.
 */
class HomeComingScreenState(
    private val isLoading: j0_2<Boolean>,
    private val loginContainerState: LoginContainerState,
    private val routeContainerState: RouteContainerState,
    private val detailState: DetailState
)
