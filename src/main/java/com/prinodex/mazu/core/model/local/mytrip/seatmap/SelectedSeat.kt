/*
 * Holds one seat choice, with its price, traveler, payment flag and optional status, and can be
 * passed through a Parcel. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them, or every later value is misread.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.SeatStatusType

data class SelectedSeat(
    var id: String? = null,
    var position: Int = -1,
    var price: Double? = null,
    var seatNo: String? = null,
    var travelerId: String? = null,
    val isPaid: Boolean = false,
    val canChose: Boolean = true,
    val status: SeatStatusType? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(position)
        // A nullable price is written as a flag, 0 or 1, followed by the double only when present.
        // For example, a null price writes just 0, so the reader skips readDouble.
        parcel.writeInt(if (price == null) 0 else 1)
        price?.let { parcel.writeDouble(it) }
        parcel.writeString(seatNo)
        parcel.writeString(travelerId)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeInt(if (canChose) 1 else 0)
        // A status is stored as a presence flag followed by its enum name, and createFromParcel
        // rebuilds it with valueOf.
        parcel.writeInt(if (status == null) 0 else 1)
        status?.let { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedSeat> {
        override fun createFromParcel(parcel: Parcel): SelectedSeat {
            return SelectedSeat(
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SeatStatusType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SelectedSeat?> {
            return arrayOfNulls(size)
        }
    }

}
