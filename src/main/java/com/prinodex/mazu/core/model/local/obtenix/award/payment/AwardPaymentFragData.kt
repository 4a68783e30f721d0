/*
 * Packs the award-payment inputs (cart id, remaining price, converted miles, currencies and
 * payment methods) into a Parcel and rebuilds them, using hand-written writeToParcel and CREATOR
 * pairs. Every read must follow the exact order of the writes, since a Parcel holds no field
 * names. The nested RemainPrice is written inline and read back through its own CREATOR. Each list
 * is stored as its size followed by its elements.
 */
package com.prinodex.mazu.core.model.local.obtenix.award.payment

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.common.AvailablePaymentMethod

data class AwardPaymentFragData(
    val cartId: String,
    val remainPrice: RemainPrice,
    val convertedMiles: String,
    val currencies: List<Meta.Currency>,
    val availablePaymentMethods: List<AvailablePaymentMethod>,
): Parcelable {
    /**
     * Remaining amount with its currency code, parcelled as a double then a string.
     */
    data class RemainPrice(
        val amount: Double,
        val currencyCode: String,
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RemainPrice> = object : Parcelable.Creator<RemainPrice> {
                override fun createFromParcel(parcel: Parcel): RemainPrice {
                    // Reads the double before the string to match writeToParcel; the !! throws if
                    // a null string was stored.
                    return RemainPrice(
                        amount = parcel.readDouble(),
                        currencyCode = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<RemainPrice?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeDouble(amount)
            out.writeString(currencyCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AwardPaymentFragData> = object : Parcelable.Creator<AwardPaymentFragData> {
            override fun createFromParcel(parcel: Parcel): AwardPaymentFragData {
                // Reads cartId, the inline RemainPrice, convertedMiles, then two count-prefixed
                // lists; with two currencies the parcel holds 2 and two Currency payloads before
                // the payment-method count.
                return AwardPaymentFragData(
                    cartId = parcel.readString()!!,
                    remainPrice = RemainPrice.CREATOR.createFromParcel(parcel),
                    convertedMiles = parcel.readString()!!,
                    currencies = parcel.readInt().let { count ->
                        ArrayList<Meta.Currency>(count).apply {
                            repeat(count) {
                                add(
                                    parcelableCreator<Meta.Currency>().createFromParcel(parcel)
                                )
                            }
                        }
                    },
                    availablePaymentMethods = parcel.readInt().let { count ->
                        ArrayList<AvailablePaymentMethod>(count).apply {
                            repeat(count) {
                                add(
                                    parcelableCreator<AvailablePaymentMethod>().createFromParcel(parcel)
                                )
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<AwardPaymentFragData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cartId)
        // Written without a null flag or class name, so the reader calls RemainPrice.CREATOR
        // directly.
        remainPrice.writeToParcel(out, flags)
        out.writeString(convertedMiles)
        // An empty list writes only 0, and the reader then adds nothing.
        out.writeInt(currencies.size)
        currencies.forEach { it.writeToParcel(out, flags) }
        out.writeInt(availablePaymentMethods.size)
        availablePaymentMethods.forEach { it.writeToParcel(out, flags) }
    }

}
