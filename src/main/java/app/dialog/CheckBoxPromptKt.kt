package app.dialog

import android.widget.CheckBox
import w4.c_2

/**
 * Returns the check box prompt of the dialog's buttons layout.
 */
fun c_2.getCheckBoxPrompt(): CheckBox {
    // Throws instead of returning null when no buttons layout is attached.
    return i().buttonsLayout?.checkBoxPrompt
        ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
}
