/*
 * Holds booking request values; only the first three fields must be given, and jxPlatform defaults
 * to "app".
 */
package com.prinodex.mazu.core.model.local.payment

data class BookingParameters(
    val encrypted3DSToken: String,
    val prime: String,
    val cartId: String,
    val obtenixToken: String? = null,
    val milesPaymentSplitId: String? = null,
    val jxPlatform: String = "app",
    val jxAmadeusEnv: String? = null,
)
