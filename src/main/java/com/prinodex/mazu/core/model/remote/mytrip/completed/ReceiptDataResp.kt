/*
 * Holds a completed trip's ticket and receipt data as two optional lists: services, each with an
 * optional price, and payment transactions, each with an optional total. Every field is nullable,
 * so callers must handle any value being absent.
 */
package com.prinodex.mazu.core.model.remote.mytrip.completed

/**
 * 已完成行程的車票、收據資料
 */
data class ReceiptDataResp(
    val services: List<Service>?,
    val transactions: List<Transaction>?,
) {
    data class Service(
        val code: String?,
        val documentId: Long?,
        val flightIds: List<String>?,
        val id: String?,
        val price: Price?,
        val seatNo: String?,
        val travelerId: String?,
        val type: String?,
        val value: String?,
    ) {
        data class Price(
            val amount: Double?,
            val currencyCode: String?,
        )
    }

    /**
     * A payment record whose total has the same shape as a service price: an amount paired with a
     * currency code.
     */
    data class Transaction(
        val cardNumber: String?,
        val holderName: String?,
        val paymentType: String?,
        val total: Total?,
        val vendorCode: String?,
    ) {
        data class Total(
            val amount: Double?,
            val currencyCode: String?,
        )
    }
}
