/*
 * Supplies a Koin definition that builds a fresh FlightDetailSampleData on every call.
 */
package app.di

import flight.preview.FlightDetailSampleData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns FlightDetailSampleData with no dependencies, ignoring scope and parameters.
 */
internal object FlightDetailSampleDataFactory : (Scope, ParametersHolder) -> FlightDetailSampleData {
    fun createFlightDetailSampleData(scope: Scope, params: ParametersHolder): FlightDetailSampleData {
        return FlightDetailSampleData()
    }

    /**
     * Forwards to the named method so the object can be registered wherever a definition lambda is
     * expected.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FlightDetailSampleData = createFlightDetailSampleData(scope, params)
}
