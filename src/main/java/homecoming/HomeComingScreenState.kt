/*
 * Top-level home screen state joining a loading flag with the login, route and detail container
 * states.
 */
package homecoming

import kotlinx.coroutines.flow.StateFlow

class HomeComingScreenState(
    private val isLoading: StateFlow<Boolean>,
    private val loginContainerState: LoginContainerState,
    private val routeContainerState: RouteContainerState,
    private val detailState: DetailState
)
