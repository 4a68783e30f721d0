package app.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The state of a [MazuDarkPicker]: the entered text, and whether the picker's message shows.
 */
class ButtonItem(text: String = "") {
    var text by mutableStateOf(text)

    var isError by mutableStateOf(false)
        private set

    fun showError(show: Boolean) {
        isError = show
    }
}

@Composable
fun rememberButtonItem(text: String = ""): ButtonItem = remember(text) { ButtonItem(text) }
