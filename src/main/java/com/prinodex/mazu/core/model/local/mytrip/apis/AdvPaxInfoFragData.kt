/*
 * Bundles an edit mode, flight id, traveler and optional document data into a Parcelable for
 * passing between screens. writeToParcel and CREATOR use one fixed field order. An int flag
 * written before the document data marks whether it is present, since the field may be null.
 */
package com.prinodex.mazu.core.model.local.mytrip.apis

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataResp

data class AdvPaxInfoFragData(
    var manager: APISMode,
    val flightId: String,
    val travelerData: ItineraryOrderResp.Traveler,
    val docDataResp: DocDataResp?,
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as the enum name and restored with valueOf, so renaming a constant makes reading
        // an older parcel throw.
        parcel.writeString(this.manager.name)
        parcel.writeString(this.flightId)
        this.travelerData.writeToParcel(parcel, flags)
        // Writes 0 for absent document data, or 1 followed by the data; the reader treats any
        // non-zero value as present.
        if (this.docDataResp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.docDataResp.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<AdvPaxInfoFragData> {
            override fun createFromParcel(parcel: Parcel) = AdvPaxInfoFragData(
                APISMode.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcelableCreator<ItineraryOrderResp.Traveler>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else DocDataResp.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int) = arrayOfNulls<AdvPaxInfoFragData>(size)
        }
    }
}
