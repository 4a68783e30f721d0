/*
 * Compose helpers for navigation and lifecycle. One delivers a one-shot result stored in the
 * current back-stack entry's saved state. One hides the software keyboard when the composable
 * leaves composition. One builds a locale-prefixed path and logs it on every resume. They share no
 * state; each works through its own effect.
 */
package com.prinodex.mazu.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.core2.LocaleManager
import kotlinx.coroutines.flow.collectLatest
import app.tracking.AnalyticsTracker
import app.util.languageRegionTag

@Composable
fun <T> GetNavigationResult(
    key: String,
    defValue: T,
    navController: NavController,
    event: (T) -> Unit,
) {
    // The constant key runs this once per entry into composition, so recompositions neither
    // restart collection nor pick up a newer event lambda.
    LaunchedEffect(true) {
        navController.currentBackStackEntry?.let { entry ->
            val savedStateHandle = entry.savedStateHandle
            // With nothing stored, the flow still emits defValue, so event also receives defValue
            // and callers must treat it as "no result".
            val flow = savedStateHandle.getStateFlow(key, defValue)

            flow
                .collectLatest {
                    event(it)
                    // Removing the key after handling stops the same result from being delivered
                    // again when the screen re-enters composition.
                    savedStateHandle.remove<T>(key)
                }
        }
    }
}

@Composable
fun HideKeyboardWhenScreenDisposed() {
    val keyboardController = LocalSoftwareKeyboardController.current
    DisposableEffect(true) {
        onDispose { keyboardController?.hide() }
    }
}

@Composable
fun TrackNavId(
    navId: String?,
    onTrack: ((String) -> Unit)? = null,
) {
    val lang = LocaleManager.currentLocale
    val tag = lang.languageRegionTag()
    // With tag X and navId "home" this gives "/X/home"; a null or empty navId gives just "/X".
    val eventValue = "/$tag" + (if (navId.isNullOrEmpty()) "" else "/$navId")

    OnComposeLifecycleEvent { _, event ->
        when (event) {
            // The logged value drops the leading slash, while onTrack receives it with the slash.
            Lifecycle.Event.ON_RESUME -> AnalyticsTracker.logNavigate(eventValue.substring(1))
            else -> Unit // Handle the other events you're interested in,
            // and just do nothing when there are others.
        }
    }

    // This runs on every recomposition, not only on resume.
    onTrack?.invoke(eventValue)
}
