/*
 * Carries an email address, last and first names, a birthday string and a ResultType between
 * Android components as a Parcelable, flattening the enum to its name so the parcel holds five
 * strings in field order.
 */
package com.prinodex.mazu.core.model.local.obtenix

import android.os.Parcel
import android.os.Parcelable

data class SendEmailData(
    var email: String,
    var lastName: String,
    var firstName: String,
    var birthday: String,
    var type: ResultType
) : Parcelable {

    /**
     * Reads the strings in writeToParcel's order; a null string throws NullPointerException and an
     * unknown type name makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ResultType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(birthday)
        // Stored by name, so renaming a ResultType constant breaks reading parcels that hold the
        // old name, while reordering constants does not.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendEmailData> = object : Parcelable.Creator<SendEmailData> {
            override fun createFromParcel(parcel: Parcel): SendEmailData {
                return SendEmailData(parcel)
            }

            override fun newArray(size: Int): Array<SendEmailData?> {
                return arrayOfNulls(size)
            }
        }

        const val SEND_EMAIL_DATA = "sendEmailData"
    }

    enum class ResultType {
        FORGET,
        REGISTER,
        CHANGE
    }
}
