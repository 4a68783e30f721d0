package app.navigation2

import com.ramcosta.composedestinations.spec.NavGraphSpec

/**
 * Keeps navigation graphs by their route and rejects a second, different graph
 * registered under the same route.
 */
internal class RouteRegistry {

    // Registered graphs, keyed by route.
    private val graphsByRoute: MutableMap<String, NavGraphSpec> = mutableMapOf()

    private fun registerRoute(graph: NavGraphSpec) {
        // put runs before the check, so on a conflict the new graph has already replaced the old
        // one when require throws.
        val existingGraph = graphsByRoute.put(graph.route, graph)
        // Re-adding the very same instance is allowed; only a different graph under that route
        // fails.
        require(existingGraph == null || existingGraph === graph) {
            "Registering multiple navigation graphs with same route " +
                    "('${graph.route}') is not allowed."
        }
    }

    /** Adds a navigation graph together with all its nested graphs. */
    fun addGraph(navGraph: NavGraphSpec) {
        registerRoute(navGraph)
        // Nested graphs are added depth-first, each under its own route.
        navGraph.nestedNavGraphs.forEach { argument ->
            addGraph(argument)
        }
    }
}
