/*
 * Groups the 3DS token, prime, checkout and order ids; jxPlatform defaults to "app".
 */
package com.prinodex.mazu.core.model.local.payment

data class MyTripParameters(
    val encrypted3DSToken: String,
    val prime: String,
    val checkoutId: String,
    val orderToken: String,
    val jxPlatform: String = "app",
    val jxAmadeusEnv: String? = null
)
