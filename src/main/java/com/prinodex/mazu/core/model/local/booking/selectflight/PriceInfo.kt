/*
 * Carries a price amount with its currency code and currency list, and makes it Parcelable by
 * hand. writeToParcel writes the code, the amount, the list size and then each currency in turn.
 * Creator reads them back in that same order, so the two methods must change together.
 */
package com.prinodex.mazu.core.model.local.booking.selectflight

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.Meta

data class PriceInfo (
    val currencyCode: String,
    val amount: Double,
    val currencies: List<Meta.Currency>
): Parcelable {
    class Creator : Parcelable.Creator<PriceInfo> {
        override fun createFromParcel(parcel: Parcel): PriceInfo {
            return PriceInfo(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.run {
                    // The size written first tells how many currencies follow: a stored 2 means
                    // two Meta.Currency records are read next.
                    val size = readInt()
                    val tempList =
                        ArrayList<Meta.Currency>(size).apply {
                            for (i in 0 until size) {
                                add(parcelableCreator<Meta.Currency>().createFromParcel(parcel))
                            }
                        }
                    tempList
                },
            )
        }

        override fun newArray(size: Int): Array<PriceInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceInfo> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        dest.writeDouble(amount)
        dest.writeInt(currencies.size)
        for (currency in currencies) {
            currency.writeToParcel(dest, flags)
        }
    }
}
