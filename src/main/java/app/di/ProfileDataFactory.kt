package app.di

import addpassenger.ItineraryTravelersViewModel
import apierror.MyTripViewModel
import app.core.DispatcherProvider
import com.prinodex.mazu.data.repository.MyTripRepository

object ProfileDataFactory {
    /**
     * Index 0 must hold a String and index 1 the MyTripViewModel, matching the constructor order.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): ItineraryTravelersViewModel =
        ItineraryTravelersViewModel(
            params.getAt<String>(0),
            params.getAt<MyTripViewModel>(1),
            scope.get<MyTripRepository>(),
            scope.get<DispatcherProvider>()
        )
}
