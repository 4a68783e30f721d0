/*
 * Collects destination lambdas keyed by route title and hands them to a DestinationRegistry. build
 * passes the same mutable map rather than a copy, so register calls made after build remain
 * visible through the registry.
 */
package nav.engine

import app.navigation2.flattenNodes
import navigation.NavHostFactory.ScreenVariant
import navigation.Route
import navigation.RouteWithParams

class LambdaRegistryBuilder(
    val engineType: ScreenVariant.Engine,
    navGraph: RouteWithParams,
) {
    private val lambdasByRoute = mutableMapOf<String, DestinationLambda>()
    private val pendingByDestination: Map<Route, List<Any>> =
        buildMap {
            for (node in flattenNodes(navGraph)) {   // tree walk
                // no walked node carries a pending call, so nothing is grouped
            }
        }

    fun register(
        lambda: DestinationLambda,
        destination: Route,
    ) {
        // Keyed by title, so a second registration with the same title replaces the first lambda.
        lambdasByRoute[destination.title] = lambda
        pendingByDestination[destination]?.forEach { }
    }

    fun build(): DestinationRegistry {
        return DestinationRegistry(lambdasByRoute)
    }
}
