/*
 * Maps each loyalty program's company code to its input field type and its program name string
 * resource; both lookups are exhaustive whens.
 */
package com.prinodex.mazu.core.model

enum class FrequentFlyerType(val company: String) {
    JX("JX"),
    AS("AS");

    val editTextType: MazuEditTextType
        get() = when(this) {
            JX -> MazuEditTextType.OBTENIX_ID
            AS -> MazuEditTextType.ALASKA_AIRLINES_ID
        }

    val programName: Int
        get() = when (this) {
            JX -> R.string.lb_loyalty_program_prinodex
            AS -> R.string.lb_loyalty_program_alaska
        }

}
