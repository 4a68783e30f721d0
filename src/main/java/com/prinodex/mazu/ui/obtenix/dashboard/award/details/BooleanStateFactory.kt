/*
 * Supplies a fresh Compose MutableState<Boolean> starting at false on each invoke, usable as a
 * function value.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object BooleanStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
