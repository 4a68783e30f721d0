/*
 * Shows a single text line: a fixed prefix followed by state.testSaveStateText, taken from the
 * state passed at construction.
 */
package com.prinodex.mazu.ui.playground

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class SaveStateResultContent(
    private val state: TestScreenState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = renderSaveResult(scope)

    @Composable
    internal fun renderSaveResult(scope: LazyItemScope) {
        Text("Save State Result: ${state.testSaveStateText}")
    }
}
