/*
 * Lists two scroll targets, TOP and BILLING_ADDRESS, as bare constants with no behavior.
 */
package com.prinodex.mazu.core.model

enum class PaymentScrollToType {
    TOP, BILLING_ADDRESS
}
