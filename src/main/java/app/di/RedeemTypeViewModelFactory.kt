package app.di

import app.dialog2.RedeemTypeViewModel

object RedeemTypeViewModelFactory {
    /**
     * Takes no dependencies. Params and scope are both unused.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): RedeemTypeViewModel =
        RedeemTypeViewModel()
}
