/*
 * Returns a new SingleEventLiveData typed to Any? on every call.
 */
package app.di

import app.core.SingleEventLiveData
import org.koin.core.scope.Scope

fun Scope.SingleEventLiveDataFactory(): SingleEventLiveData<Any?> = SingleEventLiveData()
