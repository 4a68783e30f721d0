/*
 * Tells weight-based from piece-based baggage, pairing each with a service code and string value
 * and choosing its per-unit label resources.
 */
package com.prinodex.mazu.core.model

import androidx.annotation.StringRes

enum class BaggageType(val serviceCode: String, val value: String) {
    WEIGHT("PDBG", "weight"),
    PIECE("ABAG", "piece");

    @get:StringRes
    val perStringId: Int
        get() = when (this) {
            WEIGHT -> R.string.cp_per_kg
            PIECE -> R.string.cp_per_piece
        }

    /**
     * Unit label without the per wording, for example kg or pc.
     */
    @get:StringRes
    val perWithSpaceStringId: Int
        get() = when (this) {
            WEIGHT -> R.string.cp_kg
            PIECE -> R.string.cp_pc
        }
}
