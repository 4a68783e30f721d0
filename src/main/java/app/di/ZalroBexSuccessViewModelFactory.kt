package app.di

import obtenix.ZalroBexSuccessViewModel

object ZalroBexSuccessViewModelFactory {
    /**
     * Takes no dependencies. A new instance is built on every call.
     */
    fun create(scope: ScopeContext, params: ParamsBundle): ZalroBexSuccessViewModel =
        ZalroBexSuccessViewModel()
}
