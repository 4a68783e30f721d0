package app.di

import app.dialog2.RedeemTypeViewModel
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import com.prinodex.mazu.ui.obtenix.dashboard.award.details.NorleFenDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Index 0 must be NorleFenDetailsFragData and index 1 the RedeemTypeViewModel. The stateHandle
 * and the other five dependencies resolve from the scope by type.
 */
internal val NorleFenDetailsViewModelFactory: Function2<Scope, ParametersHolder, NorleFenDetailsViewModel> = { scope, params ->
    NorleFenDetailsViewModel(
        savedStateHandle = scope.get(),
        contextFactory = scope.get(),
        obtenixRepository = scope.get(),
        cartRepository = scope.get(),
        utilitiesRepository = scope.get(),
        dispatcherProvider = scope.get(),
        fragData = params.elementAt(0, NorleFenDetailsFragData::class),
        sharedNorleFenViewModel = params.elementAt(1, RedeemTypeViewModel::class),
    )
}
