/*
 * Holds the data for a flight ticket search: cabin, company code, itinerary legs, traveler counts
 * and an optional outbound selection with its fare family code. The outer class and each nested
 * class carry Moshi adapter annotations and implement Parcelable by hand. Each writeToParcel
 * writes its fields in a fixed order, and the matching Creator reads them back in exactly that
 * order. The outer class delegates to the nested classes' writeToParcel and CREATOR, so their
 * layouts are part of the outer layout. Changing the order on one side only makes every later
 * field read wrongly.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * goInformation and goFareFamilyCode default to null, so callers may leave them out; the other
 * four are required.
 */
@JsonClass(generateAdapter = true)
data class TicketSearchFlightRequest(
    /**
     * 艙位代號
     */
    val cabin: String,
    val companyCode: String,
    val itineraries: List<Itinerary>,
    val travelers: Travelers,
    val goInformation: GoInformation? = null,
    val goFareFamilyCode: String? = null
) : Parcelable {
    /**
     * 去回程資訊
     */
    @JsonClass(generateAdapter = true)
    data class GoInformation(
        /**
         * 費率編號
         */
        val fareFamilyCode: String,
        val flightIds: List<String>
    ) : Parcelable {
        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(fareFamilyCode)
            out.writeStringList(flightIds)
        }

        class Creator : Parcelable.Creator<GoInformation> {
            override fun createFromParcel(parcel: Parcel): GoInformation {
                // The order must match writeToParcel: fareFamilyCode, then the list;
                // readString()!! throws NullPointerException if a null string was stored.
                return GoInformation(parcel.readString()!!, parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<GoInformation?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GoInformation> = Creator()
        }
    }

    @JsonClass(generateAdapter = true)
    data class Itinerary(
        val departure: String,
        val arrival: String,
        val departureDate: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(departure)
            out.writeString(arrival)
            out.writeString(departureDate)
        }

        class Creator : Parcelable.Creator<Itinerary> {
            override fun createFromParcel(parcel: Parcel): Itinerary {
                // Reads departure, arrival and departureDate in the same order they were written.
                return Itinerary(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Itinerary?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Itinerary> = Creator()
        }
    }

    /**
     * 旅客數量
     */
    @JsonClass(generateAdapter = true)
    data class Travelers(
        var adt: Int,
        var chd: Int,
        var inf: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The three counts are written as plain ints, in the order adt, chd, inf, which the
         * Creator below reads back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(adt)
            out.writeInt(chd)
            out.writeInt(inf)
        }

        class Creator : Parcelable.Creator<Travelers> {
            override fun createFromParcel(parcel: Parcel): Travelers {
                return Travelers(parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Travelers?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Travelers> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cabin)
        out.writeString(companyCode)
        // The count comes first so the Creator knows how many Itinerary records to read; an empty
        // list writes 0 and nothing else.
        out.writeInt(itineraries.size)
        itineraries.forEach {
            it.writeToParcel(out, flags)
        }
        travelers.writeToParcel(out, flags)
        // A flag of 1 or 0 tells the Creator whether GoInformation fields follow.
        goInformation?.let {
            out.writeInt(1)
            goInformation.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        // Written last and may be null; the Creator reads it without !!, so a null value survives
        // the round trip.
        out.writeString(goFareFamilyCode)
    }

    class Creator : Parcelable.Creator<TicketSearchFlightRequest> {
        override fun createFromParcel(parcel: Parcel): TicketSearchFlightRequest {
            // A null cabin or companyCode here throws NullPointerException, because these fields
            // are non-null.
            val cabin = parcel.readString()!!
            val companyCode = parcel.readString()!!
            val size = parcel.readInt()
            // List(size) runs the lambda size times in order, and each run reads one Itinerary's
            // three strings from the parcel.
            val itineraries = List(size) {
                Itinerary.CREATOR.createFromParcel(parcel)
            }
            val travelers = Travelers.CREATOR.createFromParcel(parcel)
            // A flag of 0 means no GoInformation; any other value reads one.
            val goInformation = if (parcel.readInt() == 0) null else GoInformation.CREATOR.createFromParcel(parcel)
            val goFareFamilyCode = parcel.readString()
            return TicketSearchFlightRequest(
                cabin, companyCode, itineraries, travelers, goInformation, goFareFamilyCode
            )
        }

        override fun newArray(size: Int): Array<TicketSearchFlightRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketSearchFlightRequest> = Creator()
    }
}
