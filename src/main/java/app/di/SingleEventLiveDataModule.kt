package app.di

import app.core.SingleEventLiveData
import org.koin.core.module.Module

/**
 * Every consumer of the click event gets the same instance.
 */
val SingleEventLiveDataModule: Module.() -> Unit = module@{
    single<SingleEventLiveData<Any?>> { SingleEventLiveDataFactory() }
}
