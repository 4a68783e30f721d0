/*
 * Builds an AwardPaxInfoViewModel from two positional parameters. Its other six constructor
 * arguments are resolved from the Koin scope by their declared types.
 */
package app.di

import app.evratra.AwardPaxInfoViewModel
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPaxInfoFragData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters must come as AwardPaxInfoFragData, then BookingPaxInfoFragData, because
 * destructuring reads them by position. The custom getter returns a new lambda on every read.
 */
val AwardPaxInfoFactory: (Scope, ParametersHolder) -> AwardPaxInfoViewModel
    get() = { ctx, (awardPaxInfoFragData: AwardPaxInfoFragData, bookingPaxInfoFragData: BookingPaxInfoFragData) ->
        AwardPaxInfoViewModel(
            savedStateHandle = ctx.get(),
            mazuFragData = awardPaxInfoFragData,
            bookingPaxInfoFragData = bookingPaxInfoFragData,
            contextFactory = ctx.get(),
            utilitiesRepository = ctx.get(),
            redemptionCartRepository = ctx.get(),
            obtenixRepository = ctx.get(),
            dispatchers = ctx.get()
        )
    }
