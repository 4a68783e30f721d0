/*
 * Carries a checkout id and its payment methods through a Parcel by hand. writeToParcel writes the
 * id, then the list size, then each method in order. createFromParcel must read them back in
 * exactly that order.
 */
package com.prinodex.mazu.core.model.local.payment

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.common.AvailablePaymentMethod

data class MyTripPaymentFragData(
    val checkoutId: String,
    val availablePaymentMethods: List<AvailablePaymentMethod>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkoutId)
        parcel.writeInt(availablePaymentMethods.size)
        availablePaymentMethods.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MyTripPaymentFragData> {
        override fun createFromParcel(parcel: Parcel): MyTripPaymentFragData {
            // The !! throws if the id slot holds a null string.
            val checkoutId = parcel.readString()!!
            val size = parcel.readInt()
            // The count written before the methods sets how many entries are read. For example, a
            // count of 2 makes two createFromParcel calls.
            val paymentMethods = buildList(size) {
                repeat(size) { add(parcelableCreator<AvailablePaymentMethod>().createFromParcel(parcel)) }
            }
            return MyTripPaymentFragData(checkoutId, paymentMethods)
        }

        override fun newArray(size: Int): Array<MyTripPaymentFragData?> =
            arrayOfNulls(size)
    }
}
