/*
 * Resolves a destination lambda by base route, giving null for unregistered routes.
 */
package nav.engine

class DestinationRegistry(
    private val lambdas: Map<String, DestinationLambda>,
) {
    fun lambdaFor(baseRoute: String): DestinationLambda? = lambdas[baseRoute]
}
