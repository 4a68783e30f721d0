/*
 * Parcels obtenixId, source and hash as three strings in declaration order, with the same layout
 * as SettingSecretForgetData but a separate type, so the two cannot be passed in place of each
 * other.
 */
package com.prinodex.mazu.core.model.local.obtenix

import android.os.Parcel
import android.os.Parcelable

data class SettingSecretRegisterData(val obtenixId: String, val source: String, val hash: String) :
    Parcelable {

    /**
     * Reads obtenixId, source, hash in write order; a null string fails with NullPointerException
     * rather than yielding an empty field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The fields are non-null, so every written string reads back non-null and the constructor's
     * non-null assertions hold for parcels this method writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(obtenixId)
        parcel.writeString(source)
        parcel.writeString(hash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingSecretRegisterData> = object : Parcelable.Creator<SettingSecretRegisterData> {
            override fun createFromParcel(parcel: Parcel): SettingSecretRegisterData {
                return SettingSecretRegisterData(parcel)
            }

            override fun newArray(size: Int): Array<SettingSecretRegisterData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
