package com.prinodex.mazu.ui.common

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager

/**
 * A system back on the calling screen first drops the focus (and with it the keyboard), then
 * goes back as it would without this handler.
 */
@Composable
fun RegisterBack() {
    val focusManager = LocalFocusManager.current
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher ?: return
    val callback = remember(dispatcher) {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                focusManager.clearFocus()
                // Disabled while the back press is passed on, so it reaches the next handler.
                isEnabled = false
                dispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }
    DisposableEffect(dispatcher) {
        dispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}
