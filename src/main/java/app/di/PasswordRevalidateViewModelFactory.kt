/*
 * Creates a PasswordRevalidateViewModel from PasswordRevalidateData passed by the caller, and
 * takes its repository and scheduler from the Koin scope.
 */
package app.di

import app.changeemail.PasswordRevalidateViewModel
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.PasswordRevalidateData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Index 0 must hold the PasswordRevalidateData, and no other parameter is read.
 */
internal val PasswordRevalidateViewModelFactory: Function2<Scope, ParametersHolder, PasswordRevalidateViewModel> = { scope, params ->
    val data: PasswordRevalidateData = params.elementAt(0, PasswordRevalidateData::class)
    PasswordRevalidateViewModel(
        argData = data,
        obtenixRepository = scope.get(),
        scheduler = scope.get(),
    )
}
