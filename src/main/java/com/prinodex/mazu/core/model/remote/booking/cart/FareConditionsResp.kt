/*
 * Carries the fare conditions of a booking cart as three nested records, a list of per-flight
 * entries that each hold a flight id and category/description pairs. Moshi reads them from JSON,
 * and Android can pass them between components as Parcelables. At every level a list is written as
 * its element count followed by each element in place, and the matching CREATOR reads the count
 * and then calls the nested CREATOR that many times, so write and read order must stay identical.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FareConditionsResp(
    val fareConditions: List<FareCondition>,
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class FareCondition(
        val conditions: List<Condition>,
        val flightId: String,
    ) : Parcelable {

        @JsonClass(generateAdapter = true)
        data class Condition(
            val category: String,
            val description: String,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            /**
             * Order must match createFromParcel below, which reads the two strings back by
             * position, category first.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(category)
                parcel.writeString(description)
            }

            companion object {
                @JvmField
                val CREATOR =
                    object : Parcelable.Creator<Condition> {
                        override fun createFromParcel(parcel: Parcel) =
                            Condition(
                                parcel.readString()!!,
                                parcel.readString()!!,
                            )

                        override fun newArray(size: Int) = arrayOfNulls<Condition>(size)
                    }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Layout is the condition count, each condition's two strings, then flightId; for example,
         * two conditions write int 2, cat1, desc1, cat2, desc2, flightId.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(conditions.size)
            for (condition in conditions) {
                condition.writeToParcel(parcel, flags)
            }
            parcel.writeString(flightId)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<FareCondition> {
                    // Kotlin evaluates arguments left to right, so the list is read before
                    // flightId, matching the write order; swapping the constructor parameters
                    // would read values in the wrong places.
                    override fun createFromParcel(parcel: Parcel) =
                        FareCondition(
                            (0 until parcel.readInt()).map { Condition.CREATOR.createFromParcel(parcel) },
                            parcel.readString()!!,
                        )

                    override fun newArray(size: Int) = arrayOfNulls<FareCondition>(size)
                }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes only the count and the entries; an empty list writes just the int 0 and reads back as
     * an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fareConditions.size)
        for (fareCondition in fareConditions) {
            fareCondition.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<FareConditionsResp> {
                override fun createFromParcel(parcel: Parcel) =
                    FareConditionsResp((0 until parcel.readInt()).map { FareCondition.CREATOR.createFromParcel(parcel) })

                override fun newArray(size: Int) = arrayOfNulls<FareConditionsResp>(size)
            }
    }
}
