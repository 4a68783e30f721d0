package com.prinodex.mazu.core.model.local.obtenix.account.changeemail

import android.os.Parcel
import android.os.Parcelable

data class PasswordRevalidateData(
    val obtenixId: String,
    val source: String,
    val hash: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes obtenixId, source, hash; createFromParcel reads them in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(this@PasswordRevalidateData.obtenixId)
            writeString(this@PasswordRevalidateData.source)
            writeString(this@PasswordRevalidateData.hash)
        }
    }

    class Creator : Parcelable.Creator<PasswordRevalidateData> {
        override fun createFromParcel(parcel: Parcel): PasswordRevalidateData {
            // Arguments are evaluated left to right, so the three reads map to obtenixId, source
            // and hash in write order.
            return PasswordRevalidateData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PasswordRevalidateData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasswordRevalidateData> = PasswordRevalidateData.Creator()
    }
}
