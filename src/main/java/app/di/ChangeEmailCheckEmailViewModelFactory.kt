/*
 * Creates a ChangeEmailCheckEmailViewModel from one email String parameter and two scope lookups.
 */
package app.di

import app.changeemail.ChangeEmailCheckEmailViewModel
import app.core2.SchedulerProvider
import com.prinodex.mazu.data.repository.ObtenixRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The email String must be the first parameter. Both dependencies are requested with explicit type
 * arguments.
 */
val ChangeEmailCheckEmailViewModelFactory: (Scope, ParametersHolder) -> ChangeEmailCheckEmailViewModel
    get() = { ctx, (email: String) ->
        ChangeEmailCheckEmailViewModel(email, ctx.get<ObtenixRepository>(), ctx.get<SchedulerProvider>())
    }
