/*
 * Builds a callback that clears the current focus through the given FocusManager.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.ui.focus.FocusManager

fun dismissAction(focusManager: FocusManager): () -> Unit = {
    focusManager.clearFocus()
}
