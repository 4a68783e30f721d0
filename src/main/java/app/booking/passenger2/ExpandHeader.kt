/*
 * Pairs a header string resource with a callback that receives the clicked View's id.
 */
package app.booking.passenger2

import android.view.View

data class ExpandHeader(
    val header: Int,
    private val clickEvent: (Int) -> Unit
) {
    fun onClick(v: View) {
        clickEvent(v.id)
    }
}
