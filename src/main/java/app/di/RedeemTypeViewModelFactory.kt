/*
 * Creates a RedeemTypeViewModel with no arguments; neither scope nor parameters are consulted.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.dialog2.RedeemTypeViewModel

object RedeemTypeViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): RedeemTypeViewModel =
        RedeemTypeViewModel()
}
