/*
 * A list item whose only field is its view-type tag, which defaults to the LOADING ordinal; it is
 * parcelled as that single int.
 */
package com.prinodex.mazu.core.model.local.mytrip.list

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class ItineraryListLoadingData(override val itemType: Int = MyTripListFlightCardViewType.LOADING.ordinal) :
    BaseItemData, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItineraryListLoadingData> {
        override fun createFromParcel(parcel: Parcel): ItineraryListLoadingData {
            // Reads back the one int that writeToParcel wrote, so a parcelled item keeps the
            // itemType it was built with instead of the default.
            return ItineraryListLoadingData(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ItineraryListLoadingData?> {
            return arrayOfNulls(size)
        }
    }
}
