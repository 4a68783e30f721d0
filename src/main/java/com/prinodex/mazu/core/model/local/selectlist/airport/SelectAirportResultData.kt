/*
 * Parcels an optional depAirport and arrAirport, each preceded by a 1 or 0 presence flag so that
 * null survives the round trip, while Airport's own writer and CREATOR handle each airport's
 * fields.
 */
package com.prinodex.mazu.core.model.local.selectlist.airport

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.common.airport.Airport

data class SelectAirportResultData(
    val depAirport: Airport? = null,
    val arrAirport: Airport? = null
): Parcelable {

    companion object{
        const val RESULT_KEY = "resultAirport"
        @JvmField
        val CREATOR: Parcelable.Creator<SelectAirportResultData> = object : Parcelable.Creator<SelectAirportResultData> {
            // Must mirror writeToParcel: read the dep flag, then the dep airport only if that flag
            // is nonzero, then the arr flag; skipping a flag check would misalign every later
            // read.
            override fun createFromParcel(parcel: Parcel) = SelectAirportResultData(
                depAirport = parcel.readInt().let { hasDepArp ->
                    if(hasDepArp != 0) Airport.CREATOR.createFromParcel(parcel) else null
                },
                arrAirport = parcel.readInt().let { hasArrArp ->
                    if(hasArrArp != 0) Airport.CREATOR.createFromParcel(parcel) else null
                }
            )
            override fun newArray(size: Int): Array<SelectAirportResultData?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: a null depAirport with arrAirport set writes 0, then 1, then the arrAirport
        // fields.
        if(depAirport == null) out.writeInt(0)
        else{
            out.writeInt(1)
            depAirport.writeToParcel(out, flags)
        }
        if(arrAirport == null) out.writeInt(0)
        else{
            out.writeInt(1)
            arrAirport.writeToParcel(out, flags)
        }
    }
}
