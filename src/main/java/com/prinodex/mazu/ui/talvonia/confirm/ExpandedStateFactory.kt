/*
 * Creates a new MutableState starting at false on each call, for use as a state initializer.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ExpandedStateFactory : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
