/*
 * Registers a lifecycle observer on the composition's current LifecycleOwner and forwards each
 * event to the caller's callback. The observer is removed when the composable leaves or the owner
 * changes. Both values go through rememberUpdatedState, so a new onEvent lambda after
 * recomposition is picked up without registering the observer again.
 */
@file:JvmName("ComposeLifeCyclerEvnetKt")

package com.prinodex.mazu.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnComposeLifecycleEvent(
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner, so a different owner disposes the old observer before one is added to
    // the new lifecycle.
    DisposableEffect(lifecycleOwner.value) {
        val currentLifecycleOwner = lifecycleOwner.value
        val lifecycle = currentLifecycleOwner.lifecycle
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(
                owner: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                eventHandler.value.invoke(owner, event)
            }
        }
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
