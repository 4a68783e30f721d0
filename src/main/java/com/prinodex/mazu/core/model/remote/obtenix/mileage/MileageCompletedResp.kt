package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonClass

/**
 * 里程加值完成
 */
@JsonClass(generateAdapter = true)
data class MileageCompletedResp(
    /**
     * 加值交易日期
     */
    val date: String?,
    /**
     * 里程交易類型
     */
    val transactionType: Int?,
    val firstName: String?,
    val lastName: String?,
    val transactionMileage: Int?,
    val remainingMileage: String?,
    val paymentInfo: PaymentInfo?,
    val memberId: String?
) {
    /**
     * 付款資訊
     */
    @JsonClass(generateAdapter = true)
    data class PaymentInfo(
        val holderName: String?,
        val cardVendor: String?,
        val price: Int?,
        val currency: String?,
        val cardNumber: String?
    )
}
