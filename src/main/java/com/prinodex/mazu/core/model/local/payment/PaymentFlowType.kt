/*
 * Ties each payment flow to a jsFunctionName string, such as MY_TRIP to myTripFlow.
 */
package com.prinodex.mazu.core.model.local.payment

enum class PaymentFlowType(val jsFunctionName: String) {
    BOOKING("bookingFlow"),
    MY_TRIP("myTripFlow"),
    PURCHASE_MILEAGE("purchaseMileageFlow"),
    REDEMPTION("redemptionFlow")
}
