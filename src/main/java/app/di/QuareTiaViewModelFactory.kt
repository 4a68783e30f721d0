package app.di

import app.quaretia.QuareTiaViewModel
import app.tracking.AnalyticsTracker
import apierror.MyTripViewModel
import com.prinodex.mazu.core.model.local.mytrip.quaretia.QuareTiaFragData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the seat map and register factories, this one takes the AnalyticsTracker as a caller
 * parameter. It goes at index 2, after QuareTiaFragData and MyTripViewModel.
 */
internal object QuareTiaViewModelFactory : Function2<Scope, ParametersHolder, QuareTiaViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): QuareTiaViewModel {
        return QuareTiaViewModel(
            fragData = params.elementAt(0, QuareTiaFragData::class),
            myTripRepository = scope.get(),
            sharedViewModel = params.elementAt(1, MyTripViewModel::class),
            scheduler = scope.get(),
            dispatcherProvider = scope.get(),
            trackingManager = params.elementAt(2, AnalyticsTracker::class)
        )
    }

}
