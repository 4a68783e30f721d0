/*
 * Parcels an obtenixId, secret, push token and push-enabled flag, writing the three strings first
 * and then the flag as an int, 1 for true and 0 for false.
 */
package com.prinodex.mazu.core.model.local.obtenix

import android.os.Parcel
import android.os.Parcelable

data class SettingSecretSuccessRegisterData(val obtenixId: String, val secret: String, val pushToken: String, val isPushEnabled: Boolean) :
    Parcelable {

    /**
     * Any nonzero int reads back as true, so a written 1 gives true and 0 gives false; the int
     * must be read after the three strings because that is the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(obtenixId)
        parcel.writeString(secret)
        parcel.writeString(pushToken)
        parcel.writeInt(if (isPushEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingSecretSuccessRegisterData> = object : Parcelable.Creator<SettingSecretSuccessRegisterData> {
            override fun createFromParcel(parcel: Parcel): SettingSecretSuccessRegisterData {
                return SettingSecretSuccessRegisterData(parcel)
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<SettingSecretSuccessRegisterData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
