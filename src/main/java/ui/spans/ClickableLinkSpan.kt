/*
 * Clickable text span that runs a callback on tap, with underlining chosen by the caller.
 */
package ui.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val isUnderline: Boolean, private val onClickListener: () -> Unit): ClickableSpan() {
    override fun onClick(widget: View) {
        onClickListener.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = isUnderline
    }
}
