/*
 * Moshi model holding one ppid string, empty when absent from JSON.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MileagePaymentResp (
    val ppid: String = ""
)
