/*
 * Event payload that ErrorMessage posts to the default EventBus whenever it returns an error text.
 */
package com.prinodex.mazu.core.model.local.api

data class TrackErrorEvent(
    val message: String?,
    val jxErrorCode: String? = null
)
