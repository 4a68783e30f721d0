package app.navigation2

import com.ramcosta.composedestinations.spec.NavGraphSpec
import androidx.navigation.NavController

/**
 * Registry of navigation graphs per navigation controller. Each controller
 * is associated with one [RouteRegistry].
 */
object NavGraphRegistry {

    /**
     * Keyed by controller instance; each controller stays referenced until unregister is called
     * for it.
     */
    private val graphsByController = mutableMapOf<NavController, RouteRegistry>()

    /**
     * Registers a graph and its nested graphs for the given controller.
     * Does nothing if the controller is already registered.
     */
    fun register(navController: NavController, navGraph: NavGraphSpec) {
        // A repeat registration keeps the first graph; the new graph is neither merged nor
        // checked.
        if (navController in graphsByController) return
        val routeRegistry = RouteRegistry()
        routeRegistry.addGraph(navGraph)
        graphsByController[navController] = routeRegistry
    }

    /**
     * Removes the graphs registered for the given controller.
     */
    fun unregister(navController: NavController) {
        graphsByController.remove(navController)
    }

}
