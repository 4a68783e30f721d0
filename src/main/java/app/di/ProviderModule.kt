/*
 * Registers one shared ArgsDestination, built lazily by ProviderFactory on first request.
 */
package app.di

import app.core2.ArgsDestination
import org.koin.core.module.Module

val ProviderModule: Module.() -> Unit = module@{
    single<ArgsDestination> { ProviderFactory() }
}
