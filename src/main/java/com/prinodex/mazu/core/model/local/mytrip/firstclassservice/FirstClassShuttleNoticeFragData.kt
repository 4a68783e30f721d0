/*
 * Parcels an order token, a flight id and an optional traveler. A 1/0 presence flag comes before
 * the traveler, so the reader knows whether to rebuild it with the Traveler's own creator. The
 * write and read sequences must stay in step.
 */
package com.prinodex.mazu.core.model.local.mytrip.firstclassservice

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

data class FirstClassShuttleNoticeFragData(
    val orderToken: String,
    val flightId: String,
    val traveler: ItineraryOrderResp.Traveler?
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(orderToken)
            writeString(flightId)
            // A present traveler writes 1 and then its own fields. A null traveler writes only 0.
            traveler?.let {
                writeInt(1)
                it.writeToParcel(this,flags)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<FirstClassShuttleNoticeFragData> {
        override fun createFromParcel(parcel: Parcel): FirstClassShuttleNoticeFragData {
            return FirstClassShuttleNoticeFragData(
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0)null else parcelableCreator<ItineraryOrderResp.Traveler>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<FirstClassShuttleNoticeFragData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds this static field by name when it rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FirstClassShuttleNoticeFragData> = Creator()
    }
}
