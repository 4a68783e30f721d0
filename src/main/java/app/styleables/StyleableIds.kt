package app.styleables

import com.prinodex.cale.R

/**
 * Attribute sets that the app's custom views read in their constructors.
 */
object StyleableIds {
    /** SnapRecyclerView's attributes; index 0 is snapMode. */
    val snapRecyclerView: IntArray = R.styleable.SnapRecyclerView
}
