/*
 * Creates the ArgsDestination from the Android context Koin was started with.
 */
package app.di

import app.core2.ArgsDestination
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

fun Scope.ProviderFactory(): ArgsDestination = ArgsDestination.create(androidContext())
