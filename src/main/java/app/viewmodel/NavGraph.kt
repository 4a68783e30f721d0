package app.viewmodel

import app.navigation.contactus.RouteScreen
import navigation.RouteHolder
import navigation.RouteWithParams

data class NavGraph(
    override val route: String,
    override val startRoute: RouteHolder,
    val destinations: List<RouteScreen>,
    override val nestedNavGraphs: List<RouteWithParams> = emptyList()
) : RouteWithParams {
    override val destinationsByRoute = destinations.associateBy { it.route }
}
