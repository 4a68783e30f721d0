/*
 * Four tabs, each mapped by tabTextFromType to the string resource id of its label.
 */
package com.prinodex.mazu.core.model

enum class TabPageType {
    HOME, ACCOUNT, RETRO_CLAIM, MILEAGE_DETAIL;

    /**
     * The when has no else, so a new constant will not compile until it is given a resource.
     */
    val tabTextFromType: Int
        get() = when (this) {
            HOME -> R.string.btn_member_home
            ACCOUNT -> R.string.btn_my_account
            RETRO_CLAIM -> R.string.btn_retro_claim
            MILEAGE_DETAIL -> R.string.btn_mileage_detail
        }
}
