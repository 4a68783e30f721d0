/*
 * Moshi model with cartId and ppid strings, each defaulting to empty.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MileageTransactionRequestBody (
    val cartId: String = "",
    val ppid: String = ""
)
