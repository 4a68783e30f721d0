package app.di

import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityAirCalendarsResp
import com.prinodex.mazu.ui.booking.multicity.itin.calendar.MultiCityCalendarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Nothing is resolved from the scope. Both arguments come from the caller in order:
 * MultiCityAirCalendarsResp at 0, SearchFlightData at 1.
 */
internal object MultiCityCalendarViewModelFactory : Function2<Scope, ParametersHolder, MultiCityCalendarViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MultiCityCalendarViewModel {
        return MultiCityCalendarViewModel(
            flightData = params.elementAt(1, SearchFlightData::class),
            calendarResp = params.elementAt(0, MultiCityAirCalendarsResp::class)
        )
    }

}
