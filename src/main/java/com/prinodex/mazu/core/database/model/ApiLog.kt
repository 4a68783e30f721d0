/*
 * Records one logged API call, with its request and response text, a timestamp and its formatted
 * time, and passes it through Android Parcels. CREATOR.createFromParcel reads the ten values in
 * exactly the order writeToParcel writes them.
 */
package com.prinodex.mazu.core.database.model

import android.os.Parcel
import android.os.Parcelable

/**
 * uuid defaults to 0 and body to an empty string, so the other eight values must be supplied.
 */
data class ApiLog(
    val uuid: Int = 0,
    val url: String,
    val method: String,
    val resp: String,
    val body: String = "",
    val connection: String,
    val headers: String,
    val timestamp: Long,
    val time: String,
    val gitHash: String,
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<ApiLog> {
        override fun createFromParcel(parcel: Parcel): ApiLog {
            // The readInt and readLong calls must stay at the same positions as writeInt(uuid) and
            // writeLong(timestamp). Otherwise every later read gets the wrong bytes.
            return ApiLog(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ApiLog?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uuid)
        parcel.writeString(url)
        parcel.writeString(method)
        parcel.writeString(resp)
        parcel.writeString(body)
        parcel.writeString(connection)
        parcel.writeString(headers)
        parcel.writeLong(timestamp)
        parcel.writeString(time)
        parcel.writeString(gitHash)
    }

    override fun describeContents(): Int {
        return 0
    }
}
