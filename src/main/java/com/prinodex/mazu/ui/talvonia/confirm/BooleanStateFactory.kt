/*
 * Creates a new Compose MutableState<Boolean> that starts at false each time it is invoked.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BooleanStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
