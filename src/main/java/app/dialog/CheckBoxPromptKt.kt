package app.dialog

import android.widget.CheckBox
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Returns the check box prompt of the dialog's buttons layout.
 */
fun MaterialDialog.getCheckBoxPrompt(): CheckBox {
    // Throws instead of returning null when no buttons layout is attached.
    return view.buttonsLayout?.checkBoxPrompt
        ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
}
