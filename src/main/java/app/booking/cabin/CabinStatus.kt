/*
 * Maps adapter view types back to layouts: the NotSoldOut ordinal gets the regular cabin card and
 * any other value gets the sold-out card.
 */
package app.booking.cabin

import com.prinodex.cale.R

enum class CabinStatus {
    SoldOut,
    NotSoldOut;

    companion object {
        fun layoutFor(viewType: Int): Int {
            return when (viewType) {
                NotSoldOut.ordinal -> R.layout.item_cabin_class
                else -> R.layout.item_cabin_sold_out_class
            }
        }
    }
}
