/*
 * Holds an order id and token plus two optional group-PNR tokens, and passes them through a Parcel
 * as four strings. writeToParcel and createFromParcel must keep the same field order, because the
 * Parcel stores no field names.
 */
package com.prinodex.mazu.core.model.local.mytrip.list

import android.os.Parcel
import android.os.Parcelable

data class ItineraryOrderTokenData(
    val orderId: String,
    val orderToken: String,
    val groupPnrOldOrderToken: String?,
    val groupPnrOrderToken: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderToken)
        parcel.writeString(groupPnrOldOrderToken)
        parcel.writeString(groupPnrOrderToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItineraryOrderTokenData> {
        override fun createFromParcel(parcel: Parcel): ItineraryOrderTokenData {
            return ItineraryOrderTokenData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ItineraryOrderTokenData?> {
            return arrayOfNulls(size)
        }
    }
}
