package app.di

import app.tracking.AnalyticsTracker
import apierror.MyTripViewModel
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapFragData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seatmap.SeatMapViewModel

internal object SeatMapViewModelFactory : Function2<Scope, ParametersHolder, SeatMapViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SeatMapViewModel {
        // Callers pass SeatMapFragData at index 0 and the apierror MyTripViewModel at 1. The
        // SavedStateHandle comes from the scope, and the tracker is read from
        // AnalyticsTracker.
        return SeatMapViewModel(
            savedStateHandle = scope.get(),
            fragData = params.elementAt(0, SeatMapFragData::class),
            sharedMyTripViewModel = params.elementAt(1, MyTripViewModel::class),
            myTripRepository = scope.get(),
            scheduler = scope.get(),
            contextFactory = scope.get(),
            trackingManager = AnalyticsTracker
        )
    }

}
