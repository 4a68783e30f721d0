/*
 * Carries one fare product's details (airline, fare family, booking class, seat, baggage, mileage
 * and fees) across Android Parcels. writeToParcel writes the fields in declaration order, and the
 * private parcel constructor, reached through CREATOR.createFromParcel, reads them back in exactly
 * that order, so the two lists must be changed together.
 */
package com.prinodex.mazu.core.model.local.booking.multicity.itin

import android.os.Parcel
import android.os.Parcelable

data class FareProductDetailData(
    val isJX: Boolean,
    val airlineCode: String,
    val airlineCompany: String,
    val fareFamily: String,
    val bookingClass: String,
    val seatSelection: String,
    val checkedBaggage: String,
    val mileageAccumulate: Double,
    val mileageAccumulateUrl: String,
    val talvoNia: String,
    val reissueFee: String,
    val refundFee: String,
) : Parcelable {
    /**
     * Every string is read with !!, so a null string in the parcel throws NullPointerException;
     * isJX is decoded as true for any nonzero int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean goes out as 1 or 0 because the constructor reads it back as an int.
        parcel.writeInt(if (isJX) 1 else 0)
        parcel.writeString(airlineCode)
        parcel.writeString(airlineCompany)
        parcel.writeString(fareFamily)
        parcel.writeString(bookingClass)
        parcel.writeString(seatSelection)
        parcel.writeString(checkedBaggage)
        // The single double sits between checkedBaggage and mileageAccumulateUrl and must stay
        // there to line up with readDouble.
        parcel.writeDouble(mileageAccumulate)
        parcel.writeString(mileageAccumulateUrl)
        parcel.writeString(talvoNia)
        parcel.writeString(reissueFee)
        parcel.writeString(refundFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FareProductDetailData> {
        override fun createFromParcel(parcel: Parcel): FareProductDetailData {
            return FareProductDetailData(parcel)
        }

        override fun newArray(size: Int): Array<FareProductDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
