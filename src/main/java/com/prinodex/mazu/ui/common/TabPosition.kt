/*
 * Holds a tab's left edge and width in Dp and derives its right edge; equality and hashing use
 * only left and width.
 */
package com.prinodex.mazu.ui.common

import androidx.compose.ui.unit.Dp

/**
 * Contains position and width information for a tab.
 */
class TabPosition internal constructor(val left: Dp, val width: Dp) {
    /**
     * Computed on each access, e.g. left 16.dp and width 80.dp give 96.dp.
     */
    val right: Dp get() = left + width

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false

        if (left != other.left) return false
        if (width != other.width) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabPosition(left=$left, right=$right, width=$width)"
    }
}
