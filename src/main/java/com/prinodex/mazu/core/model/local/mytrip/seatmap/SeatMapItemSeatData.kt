/*
 * Represents one seat cell of a seat map list, with its availability, selection, occupying
 * traveler, allowed travelers and optional table details, and moves it across Parcel boundaries.
 * writeToParcel and createFromParcel go through the fields in the same fixed order, so adding,
 * removing or reordering a field means changing both together. Two derived getters find the
 * traveler whose id equals currentTravelerId and the seat codes that traveler may choose.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.JXAircraft
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.SeatMapResp

data class SeatMapItemSeatData(
    override val itemType: Int,
    var id: String? = null,
    var isAvailable: Boolean = true,
    val cabin: CabinType,
    var isSelected: Boolean = false,
    var seatTraveler: SeatTraveler? = null,
    var isOtherTravelerSeat: Boolean = false,
    val content: String = "",
    val availableTravelers: List<SeatMapResp.SeatMap.Traveler>? = null,
    var currentTravelerId: String,
    var isCurrentTravelerCanChoseNearExitSeat: Boolean = false,
    val jxAircraft: JXAircraft,
    val column: Int = 0,
    val tableInfo: TableInfo? = null
) : BaseItemData, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeString(id)
        // Booleans are written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(cabin.name)
        parcel.writeInt(if (isSelected) 1 else 0)
        // Nullable nested objects get a 0 or 1 presence flag first, and the reader checks that
        // flag before calling the nested creator. A null seatTraveler therefore writes just a
        // single 0.
        seatTraveler.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isOtherTravelerSeat) 1 else 0)
        parcel.writeString(content)
        // The list is written as a flag, then its size, then each traveler in order. Two travelers
        // give 1, 2, record, record, and a null list writes only 0.
        availableTravelers.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { traveler ->
                    traveler.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(currentTravelerId)
        parcel.writeInt(if (isCurrentTravelerCanChoseNearExitSeat) 1 else 0)
        // The aircraft is stored by constant name and read back through valueOf, which throws if
        // the name is unknown.
        parcel.writeString(jxAircraft.name)
        parcel.writeInt(column)
        tableInfo.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    val currentAvailableTraveler: SeatMapResp.SeatMap.Traveler?
        get() {
        // Returns the first traveler whose travelerId equals currentTravelerId. It returns null
        // when the list is null or nothing matches.
        return availableTravelers?.find { it.travelerId == currentTravelerId }
    }

    val seatCodeByCurrentTraveler: List<String>
        get() {
        return currentAvailableTraveler?.seatTypes ?: emptyList()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeatMapItemSeatData> {
            override fun createFromParcel(parcel: Parcel): SeatMapItemSeatData {
                return SeatMapItemSeatData(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    CabinType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else SeatTraveler.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        // Mirrors the writer: a 0 flag gives null; otherwise the reader takes a
                        // count and reads that many travelers with the parcelize-generated
                        // creator.
                        0 -> null
                        else -> parcel.readInt().let { count ->
                            ArrayList<SeatMapResp.SeatMap.Traveler>(count).apply {
                                for (index in 0 until count) {
                                    add(parcelableCreator<SeatMapResp.SeatMap.Traveler>().createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    JXAircraft.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else TableInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SeatMapItemSeatData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
