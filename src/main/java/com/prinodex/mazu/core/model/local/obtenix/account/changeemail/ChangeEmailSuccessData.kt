/*
 * Carries an id and a secret string between Android components through a Parcel, writing and
 * reading the two strings in a fixed order.
 */
package com.prinodex.mazu.core.model.local.obtenix.account.changeemail

import android.os.Parcel
import android.os.Parcelable

data class ChangeEmailSuccessData(
    val obtenixId: String,
    val secret: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is obtenixId then secret, and createFromParcel must read them in that same order
     * or the two fields swap.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(this@ChangeEmailSuccessData.obtenixId)
            writeString(this@ChangeEmailSuccessData.secret)
        }
    }

    class Creator : Parcelable.Creator<ChangeEmailSuccessData> {
        override fun createFromParcel(parcel: Parcel): ChangeEmailSuccessData {
            // Reads obtenixId then secret; a null string in the parcel throws here.
            return ChangeEmailSuccessData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChangeEmailSuccessData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeEmailSuccessData> = ChangeEmailSuccessData.Creator()
    }
}
