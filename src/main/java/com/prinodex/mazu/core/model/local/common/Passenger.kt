/*
 * Holds a passenger's identity fields, optional frequent-flyer type, price breakdown and optional
 * discount, and moves them through Android Parcels with hand-written writeToParcel and CREATOR
 * pairs. Passenger writes its own strings, then the nested Prices (which writes each Price), then
 * the discount. Each CREATOR reads values back in exactly the order they were written, so adding
 * or reordering a field means changing both sides together. Nullable members are written with an
 * int flag first: 0 for null, 1 for present.
 */
package com.prinodex.mazu.core.model.local.common

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.remote.booking.selectflights.Discount

data class Passenger(
    val id: String = "",
    val type: PassengerType = PassengerType.ADT,
    var title: String = "",
    var birthDay: String = "",
    var lastName: String = "",
    var firstName: String = "",
    var obtenixId: String = "",
    var frequentFlyerType: FrequentFlyerType? = null,
    var accompanyingAdultId: String = "",
    val prices: Passenger.Prices,
    // Remote Data
    val discount: Discount? = null
) : Parcelable {
    data class Prices(
        val base: Price,
        val taxes: List<Price>,
        val surcharges: List<Price>,
        val totalTaxes: Price,
        val totalSurcharges: Price,
        val totalFees: Price,
        val total: Price
    ) : Parcelable {
        data class Price(
            val code: String? = "",
            val amount: Double = 0.0,
            val currencyCode: String = ""
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
                    // Kotlin evaluates the arguments left to right, which matches the write order
                    // code, amount, currencyCode.
                    override fun createFromParcel(parcel: Parcel) =
                        Price(
                            parcel.readString(),
                            parcel.readDouble(),
                            parcel.readString()!!,
                        )

                    override fun newArray(size: Int): Array<Price?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeDouble(amount)
                parcel.writeString(currencyCode)
            }
        }

        /**
         * Adds the surcharge total to the base amount and keeps the base currency, leaving code at
         * its default; for example, base 100.0 EUR and totalSurcharges 20.0 give 120.0 EUR. The
         * two currencies are not compared.
         */
        val baseFarePrice: Price
            get() =
                Price(
                    amount = base.amount + totalSurcharges.amount,
                    currencyCode = base.currencyCode
                )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            base.writeToParcel(parcel, flags)

            // Each list is written as a count followed by that many Price records, so the reader
            // knows where the list ends; two taxes write 2, then two Prices.
            parcel.writeInt(taxes.size)
            taxes.forEach { it.writeToParcel(parcel, flags) }

            parcel.writeInt(surcharges.size)
            surcharges.forEach {
                it.writeToParcel(parcel, flags)
            }

            totalTaxes.writeToParcel(parcel, flags)
            totalSurcharges.writeToParcel(parcel, flags)
            totalFees.writeToParcel(parcel, flags)
            total.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Prices> = object : Parcelable.Creator<Prices> {
                // Argument order mirrors writeToParcel: base, taxes, surcharges, then the four
                // totals.
                override fun createFromParcel(parcel: Parcel) =
                    Passenger.Prices(
                        Price.CREATOR.createFromParcel(parcel),
                        mutableListOf<Price>().apply {
                            // The range is built once, so readInt runs a single time before the
                            // loop reads the count's worth of Prices from the stream that follows.
                            for (i in 0 until parcel.readInt()) {
                                add(Price.CREATOR.createFromParcel(parcel))
                            }
                        },
                        mutableListOf<Price>().apply {
                            for (i in 0 until parcel.readInt()) {
                                add(Price.CREATOR.createFromParcel(parcel))
                            }
                        },
                        Price.CREATOR.createFromParcel(parcel),
                        Price.CREATOR.createFromParcel(parcel),
                        Price.CREATOR.createFromParcel(parcel),
                        Price.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<Passenger.Prices?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum is sent by name and rebuilt with valueOf, which throws if the name is not a
        // constant of PassengerType.
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(birthDay)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(obtenixId)
        // The flag is written first so the reader can tell whether a name follows; a null type
        // writes only 0.
        if (frequentFlyerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(frequentFlyerType!!.name)
        }
        parcel.writeString(accompanyingAdultId)
        prices.writeToParcel(parcel, flags)
        // Uses the same 0/1 flag scheme as frequentFlyerType; discount is a val, so it is
        // smart-cast to non-null in the else branch.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Passenger> = object : Parcelable.Creator<Passenger> {
            // The strings are read with !! because writeToParcel always writes non-null values for
            // these fields.
            override fun createFromParcel(parcel: Parcel) =
                Passenger(
                    parcel.readString()!!,
                    PassengerType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        FrequentFlyerType.valueOf(parcel.readString()!!)
                    },
                    parcel.readString()!!,
                    Prices.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Fetches Discount's CREATOR through kotlinx.parcelize, so the read
                        // matches whatever Discount.writeToParcel wrote after the flag 1.
                        parcelableCreator<Discount>().createFromParcel(parcel)
                    }
                )

            override fun newArray(size: Int): Array<Passenger?> {
                return arrayOfNulls(size)
            }
        }
    }
}
