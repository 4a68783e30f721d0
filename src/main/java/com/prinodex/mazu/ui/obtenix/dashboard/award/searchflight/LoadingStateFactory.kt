package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Singleton factory that builds a new MutableState<Boolean> starting at false on each call, so
 * callers never share one.
 */
internal object LoadingStateFactory : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
