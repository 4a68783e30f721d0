/*
 * Describes a navigation graph as a route, a start route, its destinations and nested graphs.
 */
package app.viewmodel

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<DestinationSpec<*>>,
    override val nestedNavGraphs: List<NavGraphSpec> = emptyList()
) : NavGraphSpec {
    /**
     * Built once, when the graph is created. If two destinations share a route, associateBy keeps
     * the later one.
     */
    override val destinationsByRoute = destinations.associateBy { it.route }
}
