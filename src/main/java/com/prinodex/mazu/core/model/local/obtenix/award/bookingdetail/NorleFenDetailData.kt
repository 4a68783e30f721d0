/*
 * Holds lists of flight details, passengers, currencies and airlines, a miles conversion and an
 * optional baggage policies object, and copies them to and from an Android Parcel by hand. Each
 * writeToParcel emits fields in a fixed order, and the matching CREATOR reads them back in exactly
 * that order, so the two must change together. Each list is written as a count followed by its
 * elements. Nested objects are written inline with no type information.
 */
package com.prinodex.mazu.core.model.local.obtenix.award.bookingdetail

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.obtenix.award.AwardFlightDetail
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPassenger
import com.prinodex.mazu.core.model.remote.common.BaggagePolicies

data class NorleFenDetailData(
    val bounds: List<List<AwardFlightDetail>> = emptyList(),
    val passengers: List<AwardPassenger> = emptyList(),
    val currencies: List<Meta.Currency> = emptyList(),
    val milesConversion: MilesConversion,
    val airlines: List<Meta.Airline> = emptyList(),
    val baggagePolicies: BaggagePolicies? = null,
) : Parcelable {
    data class MilesConversion(
        val convertedMiles: Int,
        val remainingNonConverted: RemainingNonConverted
    ) : Parcelable {
        data class RemainingNonConverted(
            val amount: Double, val currencyCode: String
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<RemainingNonConverted> {
                /**
                 * currencyCode is written with writeString, and the !! makes reading fail if a
                 * null string comes back.
                 */
                override fun createFromParcel(parcel: Parcel) = RemainingNonConverted(
                    parcel.readDouble(), parcel.readString()!!
                )

                override fun newArray(size: Int): Array<RemainingNonConverted?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeDouble(amount)
                out.writeString(currencyCode)
            }
        }

        /**
         * Reads the miles count and then the remaining amount inline. This mirrors writeToParcel
         * below, which calls the nested writer directly instead of writing a nullable Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<MilesConversion> {
            override fun createFromParcel(parcel: Parcel): MilesConversion = MilesConversion(
                parcel.readInt(), RemainingNonConverted.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<MilesConversion?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(convertedMiles)
            remainingNonConverted.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NorleFenDetailData> {
        /**
         * Reads each field in the order writeToParcel writes it, using each leading count to size
         * the list that follows.
         */
        override fun createFromParcel(parcel: Parcel): NorleFenDetailData = NorleFenDetailData(
            bounds = List(parcel.readInt()) {
                List(parcel.readInt()) {
                    AwardFlightDetail.CREATOR.createFromParcel(parcel)
                }
            },
            passengers = List(parcel.readInt()) {
                AwardPassenger.CREATOR.createFromParcel(parcel)
            },
            currencies = List(parcel.readInt()) {
                parcelableCreator<Meta.Currency>().createFromParcel(parcel)
            },
            milesConversion = MilesConversion.createFromParcel(parcel),
            airlines = List(parcel.readInt()) {
                parcelableCreator<Meta.Airline>().createFromParcel(parcel)
            },
            baggagePolicies = if (parcel.readInt() == 0) null else BaggagePolicies.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<NorleFenDetailData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bounds.size)
        // Each inner bound list writes its own size before its details. For example, bounds [[a,
        // b], [c]] are written as 2, then 2, a, b, then 1, c.
        bounds.forEach { b -> out.writeInt(b.size); b.forEach { d -> d.writeToParcel(out, flags) } }
        out.writeInt(passengers.size)
        passengers.forEach { it.writeToParcel(out, flags) }
        out.writeInt(currencies.size)
        currencies.forEach { it.writeToParcel(out, flags) }
        milesConversion.writeToParcel(out, flags)
        out.writeInt(airlines.size)
        airlines.forEach { it.writeToParcel(out, flags) }
        // A 0 marks a null baggagePolicies, and a 1 marks a present one followed by its contents.
        // The CREATOR reads this flag before deciding whether to parse.
        if (baggagePolicies == null) out.writeInt(0) else { out.writeInt(1); baggagePolicies.writeToParcel(out, flags) }
    }
}
