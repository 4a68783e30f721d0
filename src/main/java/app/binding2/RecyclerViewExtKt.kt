/*
 * Returns the adapter position of the first visible item for linear layout managers, otherwise
 * `NO_POSITION`.
 */
package app.binding2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.firstVisiblePosition(): Int {
    // The copy into a local lets the type check smart-cast a mutable property.
    val layoutManager = layoutManager
    return if (layoutManager is LinearLayoutManager) {
        layoutManager.findFirstVisibleItemPosition()
    } else {
        RecyclerView.NO_POSITION
    }
}
