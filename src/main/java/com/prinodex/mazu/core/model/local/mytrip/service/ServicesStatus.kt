/*
 * Lists service statuses, each paired with the string kept in value.
 */
package com.prinodex.mazu.core.model.local.mytrip.service

enum class ServicesStatus(val value: String) {
    AVAILABLE("available"),
    UNAVAILABLE("unavailable"),
    PAID("paid"),
    CLOSED("closed"),
    COMPLIMENTARY("complimentary"),
    ASSOCIATED("associated"),
    /**
     * Unlike the others, this value is camelCase rather than the lowercased constant name.
     */
    INVALID_COUPON_STATUS("invalidCouponStatus"),
    BLOCKED("blocked")
}
