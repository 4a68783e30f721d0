package com.prinodex.mazu.ui.booking.multicity.promotion

/** What the promotion bottom bar reports: the price area tapped, or its button. */
enum class PromotionAction {
    /** The total price was tapped, to see its details. */
    Continue,

    /** The button was tapped, to go on to the next step. */
    Skip,
}
