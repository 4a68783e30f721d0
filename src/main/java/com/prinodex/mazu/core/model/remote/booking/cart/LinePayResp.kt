/*
 * Response holding one required RedirectUrls object, which in turn carries two required strings,
 * app and web.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinePayResp(
    val redirectUrls: RedirectUrls,
) {
    @JsonClass(generateAdapter = true)
    data class RedirectUrls(
        val app: String,
        val web: String,
    )
}
