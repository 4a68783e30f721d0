/*
 * Holds a six-string UnionPay confirmation payload that can be serialized to JSON, passed between
 * Android components as a Parcelable, or built from a URL query. writeToParcel and CREATOR must
 * write and read the fields in the same order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import android.net.UrlQuerySanitizer
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnionPayConfirmRequestBody(
    val data: String,
    val orderKey: String,
    val paymentStatus: String,
    val paymentAmount: String,
    val paymentCurrency: String,
    val mac2: String,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * createFromParcel reads the fields back in this order, so changing one without the other
     * would swap values between fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(data)
            writeString(orderKey)
            writeString(paymentStatus)
            writeString(paymentAmount)
            writeString(paymentCurrency)
            writeString(mac2)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnionPayConfirmRequestBody> {
            // Each read is asserted non-null, so a parcel holding a null string throws instead of
            // building a body.
            override fun createFromParcel(parcel: Parcel) = UnionPayConfirmRequestBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            // The platform calls this when unparcelling arrays; the entries start as null.
            override fun newArray(size: Int): Array<UnionPayConfirmRequestBody?> = arrayOfNulls(size)
        }

        /**
         * getValue returns null for a missing parameter, so a missing value is passed to the
         * non-null constructor as an empty string.
         */
        fun fromUrlQuery(url: UrlQuerySanitizer) = UnionPayConfirmRequestBody(
            url.getValue("data").orEmpty(),
            url.getValue("orderKey").orEmpty(),
            url.getValue("paymentStatus").orEmpty(),
            url.getValue("paymentAmount").orEmpty(),
            url.getValue("paymentCurrency").orEmpty(),
            url.getValue("mac2").orEmpty(),
        )
    }
}
