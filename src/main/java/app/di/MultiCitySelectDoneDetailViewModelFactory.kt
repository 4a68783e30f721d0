package app.di

import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.ui.booking.multicity.selectdonedetail.MultiCitySelectDoneDetailMode
import nav.multicity.selectdonedetail.MultiCitySelectDoneDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Callers pass five parameters in a fixed order: airOfferId, depAirportCode,
 * baggageMarketingAirline, mode, then SearchFlightData. If two of the Strings are swapped, creation
 * still succeeds and each value lands in the other's field.
 */
internal object MultiCitySelectDoneDetailViewModelFactory : Function2<Scope, ParametersHolder, MultiCitySelectDoneDetailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MultiCitySelectDoneDetailViewModel {
        return MultiCitySelectDoneDetailViewModel(
            savedState = scope.get(),
            contextFactory = scope.get(),
            flightRepository = scope.get(),
            obtenixRepository = scope.get(),
            utilitiesRepository = scope.get(),
            schedulerProvider = scope.get(),
            // The three String parameters are told apart only by their position
            airOfferId = params.elementAt(0, String::class),
            depAirportCode = params.elementAt(1, String::class),
            baggageMarketingAirline = params.elementAt(2, String::class),
            mode = params.elementAt(3, MultiCitySelectDoneDetailMode::class),
            searchFlightData = params.elementAt(4, SearchFlightData::class)
        )
    }

}
