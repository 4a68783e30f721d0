/*
 * Response model holding a single required merchantId string, adapted by Moshi.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayMerchantResp(val merchantId: String)
