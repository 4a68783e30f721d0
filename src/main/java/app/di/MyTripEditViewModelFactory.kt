/*
 * Despite the factory's name, it builds FrequentFlyerEditViewModel2. Four caller parameters are
 * read by position: the programVisible Boolean, then the traveler's FrequentFlyer, its
 * SpecialServiceRequests and the bound Flight, all nested types of ItineraryOrderResp. The context
 * factory and repository come from the scope.
 */
package app.di

import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEditViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyTripEditViewModelFactory : Function2<Scope, ParametersHolder, FrequentFlyerEditViewModel2> {
    override fun invoke(scope: Scope, params: ParametersHolder): FrequentFlyerEditViewModel2 {
        return FrequentFlyerEditViewModel2(
            programVisible = params.elementAt(0, Boolean::class),
            frequentFlyer = params.elementAt(1, ItineraryOrderResp.Traveler.FrequentFlyer::class),
            specialRequests = params.elementAt(2, ItineraryOrderResp.Traveler.SpecialServiceRequests::class),
            flight = params.elementAt(3, ItineraryOrderResp.FlightInformation.Bound.Flight::class),
            contextFactory = scope.get(),
            repository = scope.get()
        )
    }

}
