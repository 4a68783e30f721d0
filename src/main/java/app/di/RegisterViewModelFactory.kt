package app.di

import app.register.RegisterViewModel
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.core.model.local.obtenix.RegisterData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterViewModelFactory : Function2<Scope, ParametersHolder, RegisterViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): RegisterViewModel {
        // RegisterData is the only caller parameter, at index 0. The tracker is taken from
        // AnalyticsTracker rather than from the scope.
        return RegisterViewModel(
            registerData = params.elementAt(0, RegisterData::class),
            obtenixRepository =  scope.get(),
            utilitiesRepository = scope.get(),
            scheduler = scope.get(),
            trackingManager = AnalyticsTracker
        )
    }

}
