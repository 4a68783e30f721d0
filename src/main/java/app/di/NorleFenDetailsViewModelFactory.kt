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
        stateHandle = scope.get(),
        contextFactory = scope.get(),
        obtenixRepository = scope.get(),
        redemptionCartRepository = scope.get(),
        utilitiesRepository = scope.get(),
        scheduler = scope.get(),
        data = params.elementAt(0, NorleFenDetailsFragData::class),
        redeemTypeViewModel = params.elementAt(1, RedeemTypeViewModel::class),
    )
}
