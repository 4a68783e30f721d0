/*
 * Builds ResendEmailViewModel from the scope alone. The Obtenix repository and the scheduler are
 * resolved by type, and any caller parameters are ignored.
 */
package app.di

import app.auth.resendemail.ResendEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResendEmailViewModelFactory : Function2<Scope, ParametersHolder, ResendEmailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ResendEmailViewModel {
        return ResendEmailViewModel(
            obtenixRepository = scope.get(),
            scheduler = scope.get()
        )
    }

}
