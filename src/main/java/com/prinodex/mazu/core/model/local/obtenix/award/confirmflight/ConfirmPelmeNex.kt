/*
 * Carries an offer id, company code, departure and member list across a Parcel. writeToParcel
 * writes the three strings, then the member count, then each member through its own writeToParcel.
 * Creator must read back in exactly that order.
 */
package com.prinodex.mazu.core.model.local.obtenix.award.confirmflight

import android.os.Parcel
import android.os.Parcelable

import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember

data class ConfirmPelmeNex(
    val airOfferId: String = "",
    val companyCode: String = "",
    val departure: String = "",
    val obtenixMembers: List<ObtenixMember> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(airOfferId)
            writeString(companyCode)
            writeString(departure)
            // write list
            val tmpObtenixMembers = obtenixMembers
            // The count is written first, then the loop runs 0..size-1, so three members give
            // 0..2, and an empty list gives 0..-1, an empty range that writes nothing.
            var size = tmpObtenixMembers.size
            writeInt(size)
            size -= 1

            for (i in 0..size) {
                tmpObtenixMembers[i].writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ConfirmPelmeNex> {

        override fun createFromParcel(parcel: Parcel): ConfirmPelmeNex {
            return parcel.run {

                // The !! throws if a null string is read.
                val airOfferId = readString()!!
                val companyCode = readString()!!
                val departure = readString()!!

                // read list
                val size = readInt()
                val tmpObtenixMembers = ArrayList<ObtenixMember>(size)
                for (i in 0 until size) {
                    // Each call consumes one member's data from the parcel in written order.
                    ObtenixMember.CREATOR.createFromParcel(this)
                        .run { tmpObtenixMembers.add(this) }
                }

                ConfirmPelmeNex(
                    airOfferId, companyCode, departure, tmpObtenixMembers
                )
            }
        }

        override fun newArray(size: Int): Array<ConfirmPelmeNex?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmPelmeNex> = Creator()
    }
}
