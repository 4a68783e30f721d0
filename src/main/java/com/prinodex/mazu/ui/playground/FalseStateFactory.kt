/*
 * Creates a new Compose MutableState set to false on every invocation.
 */
package com.prinodex.mazu.ui.playground

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
