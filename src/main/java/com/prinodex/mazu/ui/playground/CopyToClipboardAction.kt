package com.prinodex.mazu.ui.playground

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * Click handler that copies a fixed string to the clipboard and shows a toast.
 */
internal class CopyToClipboardAction(
    private val clipboard: ClipboardManager,
    private val text: String,
    private val context: Context,
) : () -> Unit {
    /**
     * Writes the text as a plain AnnotatedString without styles, then shows a short toast, on
     * every click.
     */
    override fun invoke() {
        clipboard.setText(AnnotatedString(text))
        Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show()
    }
}
