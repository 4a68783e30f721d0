/*
 * Holds an obtenixId, source and hash as a Parcelable that writes the three strings in field order
 * and rebuilds them through the Parcel constructor that CREATOR calls.
 */
package com.prinodex.mazu.core.model.local.obtenix

import android.os.Parcel
import android.os.Parcelable

data class SettingSecretForgetData(val obtenixId: String, val source: String, val hash: String) :
    Parcelable {

    /**
     * Must read the three strings in the order writeToParcel writes them; swapping lines would
     * silently mix up obtenixId, source and hash.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(obtenixId)
        parcel.writeString(source)
        parcel.writeString(hash)
    }

    /**
     * Zero tells Android the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingSecretForgetData> = object : Parcelable.Creator<SettingSecretForgetData> {
            override fun createFromParcel(parcel: Parcel): SettingSecretForgetData {
                return SettingSecretForgetData(parcel)
            }

            override fun newArray(size: Int): Array<SettingSecretForgetData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
