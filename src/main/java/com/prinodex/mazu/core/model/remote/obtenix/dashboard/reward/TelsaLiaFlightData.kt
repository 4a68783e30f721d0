/*
 * Carries a flight search setup between Android components as a Parcelable. It holds an itinerary
 * index, cabin, company code, redeem type, itineraries, optional outbound information, traveler
 * counts and chosen members. The parcel constructor must read in exactly the order writeToParcel
 * writes. That order is index, cabin name, company code, redeem type name, itinerary count and
 * items, a 0/1 flag and then goInformation if present, travelers, and member count and members.
 * Enums travel as their names and come back through valueOf.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember

/**
 * itineraryIndex and goInformation are var, so they can change after construction; travelers
 * defaults to Travelers(1, 0, 0).
 */
data class TelsaLiaFlightData(
    var itineraryIndex: Int = 0,
    val cabin: CabinType = CabinType.ECO,
    val companyCode: String,
    val redeemType: RedeemType,
    val itineraries: List<Itinerary>,
    var goInformation: TicketSearchFlightRequest.GoInformation? = null,
    val travelers: TicketSearchFlightRequest.Travelers = TicketSearchFlightRequest.Travelers(1, 0, 0),
    val selectedMembers: List<ObtenixMember> = emptyList()
) : Parcelable {
    /**
     * Parcels its three strings in declared order; the "" defaults apply only to direct
     * construction, and a null string read back fails on !!.
     */
    data class Itinerary(
        val depAirportCode: String = "",
        val arrAirportCode: String = "",
        var departureDate: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(depAirportCode)
            parcel.writeString(arrAirportCode)
            parcel.writeString(departureDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Itinerary> {
            override fun createFromParcel(parcel: Parcel): Itinerary {
                return Itinerary(parcel)
            }

            override fun newArray(size: Int): Array<Itinerary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * valueOf throws IllegalArgumentException if the parcel holds a name not in CabinType or
     * RedeemType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        CabinType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        RedeemType.valueOf(parcel.readString()!!),
        ArrayList<Itinerary>().apply {
            // Each list is rebuilt from a count prefix; a count of 0 gives an empty list, while a
            // count of 2 reads two Itinerary records back to back.
            val length = parcel.readInt()
            repeat(length) {
                add(Itinerary.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else TicketSearchFlightRequest.GoInformation.CREATOR.createFromParcel(
            parcel
        ),
        TicketSearchFlightRequest.Travelers.CREATOR.createFromParcel(parcel),
        ArrayList<ObtenixMember>().apply {
            val length = parcel.readInt()
            repeat(length) {
                add(ObtenixMember.CREATOR.createFromParcel(parcel))
            }
        }
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itineraryIndex)
        parcel.writeString(cabin.name)
        parcel.writeString(companyCode)
        parcel.writeString(redeemType.name)
        parcel.writeInt(itineraries.size)
        itineraries.forEach { it.writeToParcel(parcel, flags) }
        // The flag written here is the one the constructor tests: 0 means null, so nothing else is
        // read for goInformation.
        if (goInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // goInformation is a mutable property, so Kotlin cannot smart-cast it after the null
            // check and !! is used.
            goInformation!!.writeToParcel(parcel, flags)
        }
        // travelers is non-null, so it is written with no presence flag, matching the
        // unconditional read.
        travelers.writeToParcel(parcel, flags)
        parcel.writeInt(selectedMembers.size)
        selectedMembers.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the Parcelable factory through the static field named CREATOR, which this
     * companion name supplies.
     */
    companion object CREATOR : Parcelable.Creator<TelsaLiaFlightData> {
        override fun createFromParcel(parcel: Parcel): TelsaLiaFlightData {
            return TelsaLiaFlightData(parcel)
        }

        override fun newArray(size: Int): Array<TelsaLiaFlightData?> {
            return arrayOfNulls(size)
        }
    }
}
