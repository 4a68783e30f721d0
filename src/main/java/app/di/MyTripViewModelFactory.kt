package app.di

import app.mytrip3.MyTripViewModel
import apierror.MyTripViewModel as ApiMyTripViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Two classes named MyTripViewModel meet here. The apierror one is aliased ApiMyTripViewModel and
 * is passed at index 1, after ObtenixSessionViewModel at 0.
 */
internal object MyTripViewModelFactory : Function2<Scope, ParametersHolder, MyTripViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MyTripViewModel {
        return MyTripViewModel(
            state = scope.get(),
            obtenixRepository = scope.get(),
            myTripRepository = scope.get(),
            scheduler = scope.get(),
            contextFactory = scope.get(),
            sharedObtenixViewModel = params.elementAt(0, ObtenixSessionViewModel::class),
            sharedMyTripViewModel = params.elementAt(1, ApiMyTripViewModel::class)
        )
    }

}
