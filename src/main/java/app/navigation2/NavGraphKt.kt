package app.navigation2

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec

/**
 * Collects the destinations of this graph and of every nested graph, depth-first;
 * the graphs themselves are not in the list.
 */
fun NavGraphSpec.flattenNodes(): MutableList<DestinationSpec<*>> {
    val list = this.destinationsByRoute.values.toMutableList()
    this.nestedNavGraphs.forEach {
        list.addAll(it.flattenNodes())
    }
    return list
}
