/*
 * Holds an API error's HTTP status, error code, string resource id, optional message and content,
 * and flattens it to a Parcel in declaration order.
 */
package com.prinodex.mazu.core.model.local.api

import android.os.Parcel
import android.os.Parcelable

data class APIErrorModel(
    var httpStatusCode: Int,
    var jxErrorCode: String = "",
    var messageId: Int = 0,
    var message: String? = null,
    var content: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<APIErrorModel> {
        /**
         * Reads in the same order writeToParcel writes; swapping either side would mix up the int
         * and string slots and misread every later field.
         */
        override fun createFromParcel(parcel: Parcel): APIErrorModel {
            return APIErrorModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<APIErrorModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(httpStatusCode)
        parcel.writeString(jxErrorCode)
        parcel.writeInt(messageId)
        parcel.writeString(message)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }


}
