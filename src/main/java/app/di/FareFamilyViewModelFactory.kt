/*
 * Builds the FareFamilyViewModel from two scope lookups, the utilities repository and the context
 * factory, plus one caller parameter: the app.itinerary ItineraryViewModel, which must be passed
 * at index 0.
 */
package app.di

import app.fare.FareFamilyViewModel
import app.itinerary.ItineraryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FareFamilyViewModelFactory : Function2<Scope, ParametersHolder, FareFamilyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FareFamilyViewModel {
        return FareFamilyViewModel(
            utilitiesRepository = scope.get(),
            contextFactory = scope.get(),
            sharedITINViewModel = params.elementAt(0, ItineraryViewModel::class)
        )
    }

}
