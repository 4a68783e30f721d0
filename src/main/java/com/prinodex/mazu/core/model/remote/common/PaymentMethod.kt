/*
 * Holds a payment type and vendor list that Moshi reads from JSON and that Android passes as a
 * Parcelable. writeToParcel writes type and then vendors, and Creator reads them back in that same
 * order, so the two must change together.
 */
package com.prinodex.mazu.core.model.remote.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    val type: String? = null,
    val vendors: List<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeStringList(vendors)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(
                type = parcel.readString(),
                vendors = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = Creator()
    }
}
