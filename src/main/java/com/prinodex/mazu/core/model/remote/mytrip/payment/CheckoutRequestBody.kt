/*
 * Request body for checkout: optional seat and service item id lists defaulting to null, a
 * nullable main-contact flag, and nullable traveler-email contacts.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutRequestBody(
    val seatItemIds: List<String>? = null,
    val serviceItemIds: List<String>? = null,
    val isMainContact: Boolean?,
    val contacts: List<Contact>?
) {
    @JsonClass(generateAdapter = true)
    data class Contact(
        val travelerId: String,
        val email:String
    )
}
