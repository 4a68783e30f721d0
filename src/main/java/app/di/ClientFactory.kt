package app.di

import app.event.BaseSeatListBinding
import app.event.ClickLiveEvent
import org.koin.core.scope.Scope

/**
 * Written as a Scope extension so it can be called inside a Koin definition lambda.
 */
fun Scope.ClientFactory(): ClickLiveEvent = BaseSeatListBinding()
