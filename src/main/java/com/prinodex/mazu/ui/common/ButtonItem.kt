package com.prinodex.mazu.ui.common

import com.prinodex.cale.R

/**
 * Texts the flight card items fall back to.
 */
object ButtonItem {
    /** The text of a flight card's cabin line when the cabin has no label. */
    val SubtitleText = R.string.empty
}
