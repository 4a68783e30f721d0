/*
 * Each call returns a new, independent MutableState<Boolean> that starts at false, the same as the
 * other flag factory.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object OtherFlagStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
