/*
 * Like FalseStateFactory, each call yields a new, separate Compose Boolean state starting false.
 */
package com.prinodex.mazu.ui.playground

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseStateFactoryTwo : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
