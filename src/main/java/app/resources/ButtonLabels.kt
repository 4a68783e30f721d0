package app.resources

import com.prinodex.cale.R

/**
 * String resources of the shared dialogs' buttons.
 */
object ButtonLabels {
    val OK: Int = R.string.text_ok
    val SECONDARY: Int = R.string.alert_confirm
    val PRIMARY: Int = R.string.alert_cancel
}
