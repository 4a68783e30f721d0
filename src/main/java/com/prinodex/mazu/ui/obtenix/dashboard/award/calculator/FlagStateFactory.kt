/*
 * A factory whose every call returns a new Compose Boolean state that starts at false.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object FlagStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
