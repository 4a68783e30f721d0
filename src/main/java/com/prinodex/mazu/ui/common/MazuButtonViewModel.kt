/*
 * Keeps the text resource, visibility and enabled state of a button in separate StateFlows so a UI
 * can collect them, with the click handler supplied at construction.
 */
package com.prinodex.mazu.ui.common

import android.view.View
import com.prinodex.cale.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * As a data class, equality and copying use only the constructor values, including the `onClick`
 * lambda. Current flow values are not part of equality.
 */
data class MazuButtonViewModel(
    private val initialTextResId: Int = R.string.empty,
    private val initialVisibility: Int = View.VISIBLE,
    private val initialEnabled: Boolean = true,
    val onClick: () -> Unit
) {
    private val textResIdState = MutableStateFlow(initialTextResId)
    val textResIdFlow: StateFlow<Int> = textResIdState.asStateFlow()

    /**
     * The values are `View` visibility constants, such as `View.VISIBLE`.
     */
    private val visibilityState = MutableStateFlow(initialVisibility)
    val visibilityFlow: StateFlow<Int> = visibilityState.asStateFlow()

    private val enabledState = MutableStateFlow(initialEnabled)
    val enabledFlow: StateFlow<Boolean> = enabledState.asStateFlow()

    /**
     * StateFlow skips equal values, so setting the current value again emits nothing.
     */
    fun setEnabled(newEnabled: Boolean) {
        enabledState.value = newEnabled
    }

    fun setTextResId(newTextResId: Int) {
        textResIdState.value = newTextResId
    }

    fun setVisibility(newVisibility: Int) {
        visibilityState.value = newVisibility
    }
}
