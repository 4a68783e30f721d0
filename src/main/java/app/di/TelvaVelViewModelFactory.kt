/*
 * Builds a TelvaVelViewModel from a String and a RedeemType parameter plus four scope lookups.
 */
package app.di

import telvavel.TelvaVelViewModel
import com.prinodex.mazu.core.model.RedeemType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters in order: a String, then a RedeemType. The String is bound as customerId here but
 * passed on as orderToken.
 */
val TelvaVelViewModelFactory: (Scope, ParametersHolder) -> TelvaVelViewModel
    get() = { ctx, (customerId: String, redeemType: RedeemType) ->
        TelvaVelViewModel(
            orderToken = customerId,
            redeemType = redeemType,
            contextFactory = ctx.get(),
            obtenixRepository = ctx.get(),
            redemptionCartRepository = ctx.get(),
            utilitiesRepository = ctx.get(),
            dispatcherProvider = ctx.get()
        )
    }
