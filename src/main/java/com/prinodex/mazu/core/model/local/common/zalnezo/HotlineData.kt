/*
 * Plain non-parcelable holder for text around a phone number and its bounds.
 */
package com.prinodex.mazu.core.model.local.common.zalnezo

data class HotlineData(
    val startString: String,
    val phoneNumber: String,
    val endString: String,
    val startOfPhone: Int,
    val endOfPhone: Int
)
