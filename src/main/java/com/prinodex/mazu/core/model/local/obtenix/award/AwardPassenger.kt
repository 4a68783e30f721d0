/*
 * Carries an award-booking passenger, with their tax, surcharge and fee prices and a miles
 * conversion, across Android Parcels through hand-written serialization.
 * AwardPassenger.writeToParcel writes seven strings, the passenger type as its enum name among
 * them, and then hands off to Prices and MilesConversion. Those two write their Price and
 * RemainingNonConverted records inline into the same parcel. Each CREATOR reads values back in
 * exactly the order they were written, so any added, removed or reordered field must change the
 * writer and its matching reader together. Nullable values are framed by an int flag, and lists by
 * a leading count.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.PassengerType

/**
 * Identity fields have defaults so callers may omit them, but prices and milesConversion have none
 * and must always be supplied.
 */
data class AwardPassenger(
    val id: String = "",
    val type: PassengerType = PassengerType.ADT,
    val title: String = "",
    val birthday: String = "",
    val lastName: String = "",
    val firstName: String = "",
    val obtenixId: String = "",
    val prices: Prices,
    val milesConversion: MilesConversion
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The type is stored by constant name and read back with valueOf, so renaming a
        // PassengerType constant makes parcels written before the rename throw
        // IllegalArgumentException.
        out.writeString(type.name)
        out.writeString(title)
        out.writeString(birthday)
        out.writeString(lastName)
        out.writeString(firstName)
        out.writeString(obtenixId)

        // Nested objects go in inline with no header of their own, so the reader must call the
        // nested CREATORs directly, in this same order.
        prices.writeToParcel(out, flags)
        milesConversion.writeToParcel(out, flags)
    }

    data class Prices(
        val taxes: List<Price>,
        val surcharges: List<Price>,
        val totalTaxes: Price,
        val totalSurcharges: Price,
        val totalFees: Price
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Each list is count-prefixed. With two taxes, the parcel holds 2 followed by two
            // Price records (string, double, string), which tells the reader where the surcharges
            // begin.
            out.writeInt(taxes.size)
            taxes.forEach {
                it.writeToParcel(out, flags)
            }

            out.writeInt(surcharges.size)
            surcharges.forEach {
                it.writeToParcel(out, flags)
            }

            totalTaxes.writeToParcel(out, flags)
            totalSurcharges.writeToParcel(out, flags)
            totalFees.writeToParcel(out, flags)
        }

        data class Price(
            val code: String? = "",
            val amount: Double = 0.0,
            val currencyCode: String = ""
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // code may be null and is written as-is, but currencyCode is read back with !!, so
                // it must stay non-null.
                out.writeString(code)
                out.writeDouble(amount)
                out.writeString(currencyCode)
            }

            companion object CREATOR : Parcelable.Creator<Price> {
                override fun createFromParcel(parcel: Parcel): Price = Price(
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<Prices> {
            override fun createFromParcel(parcel: Parcel): Prices {
                val taxesCount = parcel.readInt()
                val taxes = ArrayList<Price>(taxesCount)
                repeat(taxesCount) { taxes.add(Price.CREATOR.createFromParcel(parcel)) }

                val surchargesCount = parcel.readInt()
                val surcharges = ArrayList<Price>(surchargesCount)
                repeat(surchargesCount) { surcharges.add(Price.CREATOR.createFromParcel(parcel)) }

                // The three totals follow both lists, which matches the order used in
                // writeToParcel.
                val totalTaxes = Price.CREATOR.createFromParcel(parcel)
                val totalSurcharges = Price.CREATOR.createFromParcel(parcel)
                val totalFees = Price.CREATOR.createFromParcel(parcel)

                return Prices(taxes, surcharges, totalTaxes, totalSurcharges, totalFees)
            }

            override fun newArray(size: Int): Array<Prices?> = arrayOfNulls(size)
        }
    }

    data class MilesConversion(
        val convertedMiles: Int?,
        val remainingNonConverted: RemainingNonConverted?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A 0/1 presence flag precedes each nullable value. A null writes only 0, while 500
            // miles writes 1 and then 500, and the reader reads the value only after a nonzero
            // flag.
            if (convertedMiles == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(convertedMiles)
            }

            if (remainingNonConverted == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                remainingNonConverted.writeToParcel(out, flags)
            }
        }

        data class RemainingNonConverted(
            val amount: Double?,
            val currencyCode: String?
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Only amount is flagged, because currencyCode goes through writeString, which
                // accepts null and is read back as a nullable string.
                if (amount == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeDouble(amount)
                }
                out.writeString(currencyCode)
            }

            companion object CREATOR : Parcelable.Creator<RemainingNonConverted> {
                override fun createFromParcel(parcel: Parcel): RemainingNonConverted = RemainingNonConverted(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<RemainingNonConverted?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<MilesConversion> {
            /**
             * Kotlin evaluates arguments left to right, so the convertedMiles flag and value are
             * consumed before the remainingNonConverted flag, mirroring the writer.
             */
            override fun createFromParcel(parcel: Parcel): MilesConversion = MilesConversion(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) RemainingNonConverted.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<MilesConversion?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<AwardPassenger> {
        /**
         * Each read mirrors writeToParcel's order. The !! throws NullPointerException if a null
         * string turns up where a non-null field is expected.
         */
        override fun createFromParcel(parcel: Parcel): AwardPassenger = AwardPassenger(
            parcel.readString()!!,
            PassengerType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Prices.CREATOR.createFromParcel(parcel),
            MilesConversion.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AwardPassenger?> = arrayOfNulls(size)
    }
}
