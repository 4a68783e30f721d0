/*
 * Finds the three views of dialog_info once, at construction. It exposes title and message as
 * properties that read and write the TextViews directly.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.prinodex.cale.R

/**
 * The views of the info bottom sheet (R.layout.dialog_info): a title, a message and the button
 * that closes it.
 */
class DialogInfoBinding private constructor(val root: View) {
    /**
     * requireViewById throws when the id is missing, so a layout without these ids fails as soon
     * as the binding is made.
     */
    private val titleText = ViewCompat.requireViewById<TextView>(root, R.id.tvTitle)
    private val messageText = ViewCompat.requireViewById<TextView>(root, R.id.tvContent)
    val closeButton = ViewCompat.requireViewById<View>(root, R.id.btnConfirm)

    var title: CharSequence?
        get() = titleText.text
        set(value) { titleText.text = value }

    var message: CharSequence?
        get() = messageText.text
        set(value) { messageText.text = value }

    /**
     * The view is inflated with no parent and is not attached, so the caller must add the root to
     * its window.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogInfoBinding =
            DialogInfoBinding(inflater.inflate(R.layout.dialog_info, null, false))
    }
}
