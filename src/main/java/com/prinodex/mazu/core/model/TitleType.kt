/*
 * Pairs each title with a string resource id, applies a per-title limit on name length, and looks
 * titles up by constant name.
 */
package com.prinodex.mazu.core.model

enum class TitleType(val value: Int) {
    MR(R.string.lb_title_mr),
    MRS(R.string.lb_title_mrs),
    MS(R.string.lb_title_ms),
    DR(R.string.lb_title_dr),
    MSTR(R.string.lb_title_mstr),
    MISS(R.string.lb_title_miss);

    fun isValidNameLength(lastName: String, firstName: String): Boolean {
        // The limit covers last plus first name with no separator counted; a 30 plus 20 name
        // totals 50, so it passes for MR but fails for MRS (49).
        val length = lastName.length + firstName.length
        return when (this) {
            MR -> length <= 50
            MRS -> length <= 49
            MS -> length <= 50
            DR -> length <= 50
            MSTR -> length <= 40
            MISS -> length <= 40
        }
    }

    companion object {
        /**
         * Keys are the exact constant names, so lookup is case-sensitive.
         */
        private val map = entries.associateBy(TitleType::name)

        /**
         * Returns null for a null or unmatched string, such as "mr".
         */
        fun fromType(type: String?) = map[type]
    }
}
