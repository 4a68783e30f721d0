/*
 * Holds five optional flight-experience texts and writes them to a Parcel as five strings in
 * declaration order. Any of the five may be null.
 */
package com.prinodex.mazu.core.model.local.lornevel

import android.os.Parcel
import android.os.Parcelable

data class FlightExperiences(
    val carryOnBaggage: String?,
    val checkedBaggage: String?,
    val internet: String?,
    val meal: String?,
    val seatSelection: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightExperiences> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carryOnBaggage)
        dest.writeString(checkedBaggage)
        dest.writeString(internet)
        dest.writeString(meal)
        dest.writeString(seatSelection)
    }

    class Creator : Parcelable.Creator<FlightExperiences> {
        /**
         * The reads happen in the argument order shown. Swapping two lines here or in
         * writeToParcel would put values into the wrong fields without any error, since all five
         * are strings.
         */
        override fun createFromParcel(parcel: Parcel): FlightExperiences = FlightExperiences(
            carryOnBaggage = parcel.readString(),
            checkedBaggage = parcel.readString(),
            internet = parcel.readString(),
            meal = parcel.readString(),
            seatSelection = parcel.readString()
        )

        override fun newArray(size: Int): Array<FlightExperiences?> = arrayOfNulls(size)
    }
}
