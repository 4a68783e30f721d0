/*
 * Pairs a cabin type with its optional server response and lets both cross Android parcels.
 * fromCabinResp builds instances from a response, while writeToParcel and CREATOR share one field
 * order: the type name, then a 0 or 1 flag, then the response only when the flag is 1.
 */
package com.prinodex.mazu.core.model.local.booking.home

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.remote.utilities.CabinsResp

data class Cabin(
    val cabinType: CabinType,
    val resp: CabinsResp.CabinResp?
) : Parcelable {

    val code get() = cabinType.code
    val name get() = cabinType.cabinName

    companion object {
        fun fromCabinResp(resp: CabinsResp.CabinResp): Cabin? {
            // Yields null whenever CabinType.fromCode gives null for the response code, so
            // unmatched codes produce no Cabin.
            return CabinType.fromCode(resp.code)?.let {
                Cabin(it, resp)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cabin> = object : Parcelable.Creator<Cabin> {
            override fun createFromParcel(source: Parcel): Cabin = Cabin(
                CabinType.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else
                    CabinsResp.CabinResp.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<Cabin?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(cabinType.name)
            if (resp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                resp.writeToParcel(this, flags)
            }
        }
    }
}
