/*
 * Describes one notification and lets Android pass it between components by writing its seven
 * fields to a Parcel and reading them back in the same order.
 */
package com.prinodex.mazu.core.model.local.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationData(
    val index: Int,
    val id: String,
    val imageUrl: String?,
    val title: String?,
    val date: String,
    val content: String,
    val hasSeen: Boolean
) : Parcelable {

    /**
     * Field order here must match the read order in createFromParcel exactly, since a Parcel
     * stores values without names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(content)
        // The boolean is stored as an int: true becomes 1, and reading treats any non-zero value
        // as true.
        parcel.writeInt(if (hasSeen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = Creator()
    }
}
