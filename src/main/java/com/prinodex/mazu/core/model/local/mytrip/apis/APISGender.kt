/*
 * Pairs each gender choice with a display string resource and a lowercase code string.
 */
package com.prinodex.mazu.core.model.local.mytrip.apis

import com.prinodex.mazu.core.model.R

enum class APISGender(val value: Int, val genderCode: String) {
    MALE                    (R.string.lb_male, "male"),
    FEMALE                  (R.string.lb_female, "female"),
    /**
     * The code here is "unknown", not the constant's own name.
     */
    UNDISCLOSED             (R.string.lb_gender_undisclosed, "unknown"),
    UNSPECIFIED             (R.string.lb_gender_unspecified, "unspecified")
}
