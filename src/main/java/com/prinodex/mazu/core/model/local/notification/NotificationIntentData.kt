/*
 * Carries a page id, title, date and content as a Parcelable, so the four strings can travel in an
 * Intent or Bundle.
 */
package com.prinodex.mazu.core.model.local.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationIntentData(val pageId: String, val title: String, val date: String, val content: String) : Parcelable {

    /**
     * Writes the four strings in constructor order; createFromParcel reads them back in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageId)
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationIntentData> {
        override fun createFromParcel(parcel: Parcel): NotificationIntentData {
            return NotificationIntentData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NotificationIntentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationIntentData> = Creator()
    }
}
