/*
 * Holds the currency list of payment-details metadata, which a Moshi-generated adapter reads from
 * JSON and which is passed between Android components as a Parcelable written by hand.
 * writeToParcel writes the list size and then each currency in order. Creator reads that size and
 * then exactly that many currencies back, so both sides must keep the same field order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.quaretia

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

@JsonClass(generateAdapter = true)
data class PaymentDetailsMeta(
    val currencies: List<Meta.Currency>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(currencies.size)
        for (currency in currencies) {
            currency.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<PaymentDetailsMeta> {

        override fun createFromParcel(parcel: Parcel): PaymentDetailsMeta {
            val readInt = parcel.readInt()
            val list = ArrayList<Meta.Currency>(readInt)
            for (i in 0 until readInt) {
                // The Parcelize-provided creator for Meta.Currency reads each element from the
                // same parcel position in the order it was written.
                list.add(parcelableCreator<Meta.Currency>().createFromParcel(parcel))
            }
            return PaymentDetailsMeta(list)
        }

        override fun newArray(size: Int): Array<PaymentDetailsMeta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetailsMeta> = Creator()
    }
}
