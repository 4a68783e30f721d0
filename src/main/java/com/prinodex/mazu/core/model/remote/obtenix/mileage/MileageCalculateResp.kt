/*
 * Response of a mileage calculation: transaction type, points, cart id and a Prices group of
 * total, fee and base amounts, all nullable.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class MileageCalculateResp(
    val transactionType: Int?,
    val prices: Prices?,
    val points: Int?,
    val cartId: String?
){
    @JsonClass(generateAdapter = true)
    data class Prices(
        val total: Price?,
        val fee: Price?,
        val base: Price?
    ){
        /**
         * Only Price is Parcelable, so a single amount with its currency can go into Android
         * bundles.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Price(
            val amount: Double?,
            val currencyCode: String?
        ): Parcelable
    }

}
