package app.navigation2

import navigation.RouteWithParams

/**
 * Collects queryParams values from this graph and every nested navArguments graph, depth-first;
 * the graphs themselves are not in the list.
 */
fun RouteWithParams.flattenNodes(): MutableList<RouteWithParams?> {
    val list = this.queryParams.values.toMutableList()
    this.navArguments.forEach {
        list.addAll(it.flattenNodes())
    }
    return list
}
