/*
 * Builds a SelectAirportViewModel from two dependencies resolved from the scope and the caller's
 * SelectAirportFragData. The data must be the first parameter, and it is passed as the last
 * constructor argument.
 */
package app.di

import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import app.ui.dratavex.SelectAirportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectAirportViewModelFactory {

    fun create(scope: Scope, params: ParametersHolder): SelectAirportViewModel {
        val data = params.component1<SelectAirportFragData>()
        return SelectAirportViewModel(
            scope.get(), // UtilitiesRepository
            scope.get(), // SchedulerProvider
            data
        )
    }

}
