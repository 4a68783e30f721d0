package com.prinodex.mazu.core.model.local.payment

/**
 * Same shape as MyTripParameters, but keyed by cartId and obtenixToken instead.
 */
data class RedemptionParameters(
    val encrypted3DSToken: String,
    val prime: String,
    val cartId: String,
    val obtenixToken: String,
    val jxPlatform: String = "app",
    val jxAmadeusEnv: String? = null
)
