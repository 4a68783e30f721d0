/*
 * Request payload for notification status updates, whose three top-level fields are nullable and
 * default to empty values.
 */
package com.prinodex.mazu.core.model.remote.notification

data class UpdateNotificationStatusRequest(
    val orders: List<Order>? = emptyList(),
    val lastname: String? = "",
    val firstname: String? = ""
) {
    data class Order(
        val creationDateTime: String,
        val id: String
    )
}
