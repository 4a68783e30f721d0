package app.di

import app.event.ClickLiveEvent
import org.koin.core.module.Module

/**
 * Every consumer of ClickLiveEvent gets the same instance.
 */
val ClientModule: Module.() -> Unit = module@{
    single<ClickLiveEvent> { ClientFactory() }
}
