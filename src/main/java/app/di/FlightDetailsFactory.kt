/*
 * Builds a FlightDetailsViewModel solely from the first caller parameter, which must be
 * FlightDetailsFragData. Nothing is resolved from the scope.
 */
package app.di

import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import app.flightdetails.FlightDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FlightDetailsFactory {

    fun create(scope: Scope, params: ParametersHolder): FlightDetailsViewModel {
        val data = params.component1<FlightDetailsFragData>()
        return FlightDetailsViewModel(data)
    }

}
