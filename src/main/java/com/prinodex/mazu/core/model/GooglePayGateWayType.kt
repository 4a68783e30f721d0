/*
 * Names the two payment gateways a Google Pay payment can use.
 */
package com.prinodex.mazu.core.model

enum class GooglePayGateWayType{
    WORLD_PAY,
    NCCC
}
