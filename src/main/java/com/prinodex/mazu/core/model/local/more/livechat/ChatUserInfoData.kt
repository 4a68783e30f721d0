/*
 * Holds a chat user's first name, last name, email and numeric language type and flattens them
 * into an Android Parcel. writeToParcel writes the four fields in a fixed order, and the nested
 * Creator reads them back in that same order, so the two must change together.
 */
package com.prinodex.mazu.core.model.local.more.livechat

import android.os.Parcel
import android.os.Parcelable

data class ChatUserInfoData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val languageType: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatUserInfoData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeInt(languageType)
    }

    class Creator : Parcelable.Creator<ChatUserInfoData> {
        /**
         * A null string where a name or email is expected makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ChatUserInfoData = ChatUserInfoData(
            firstName = parcel.readString()!!,
            lastName = parcel.readString()!!,
            email = parcel.readString()!!,
            languageType = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<ChatUserInfoData?> = arrayOfNulls(size)
    }
}
