/*
 * Carries a contact's details and per-field error flags across Parcel boundaries. The creator
 * reads values in exactly the order writeToParcel writes them: first the optional pax index, then
 * nameIsError, then the email, country code and phone strings, each followed by its error flag.
 */
package app.booking.passenger

import android.os.Parcel
import android.os.Parcelable

/**
 * No name value is stored, only nameIsError.
 */
data class AwardPaxInfoAdditionalContactInfoData(val contactPaxIndex : Int? = null,
                              val nameIsError : Boolean = false,
                              val email : String? = null,
                              val emailIsError : Boolean = false,
                              val mobilePhoneCountryCode : String? = null,
                              val mobilePhoneCountryCodeIsError : Boolean = false,
                              val mobilePhone : String? = null,
                              val mobilePhoneIsError : Boolean = false) : Parcelable{

    class ContactInfoCreator: Parcelable.Creator<AwardPaxInfoAdditionalContactInfoData> {
        override fun createFromParcel(parcel: Parcel): AwardPaxInfoAdditionalContactInfoData {
            val contactPaxIndexInt = parcel.readInt()
            // The index is stored as a presence flag plus the value. Null writes just 0, while an
            // index of 2 writes 1 and then 2, so both cases read back unchanged.
            val contactIndex = if (contactPaxIndexInt == 0) null else parcel.readInt()

            // Booleans travel as ints, and any nonzero int reads back as true.
            val nameIsError = parcel.readInt() != 0
            val email = parcel.readString()
            val emailIsError = parcel.readInt() != 0
            val mobileCC = parcel.readString()
            val mobileCCIsError =  parcel.readInt() != 0
            val mobilePhone = parcel.readString()
            val mobilePhoneIsError =  parcel.readInt() != 0
            return AwardPaxInfoAdditionalContactInfoData(
                contactIndex,nameIsError,
                email, emailIsError,
                mobileCC, mobileCCIsError,
                mobilePhone, mobilePhoneIsError
            )
        }

        override fun newArray(size: Int): Array<AwardPaxInfoAdditionalContactInfoData?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        ////// contactPaxIndex
        if (contactPaxIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contactPaxIndex)
        }

        // Writes 1 or 0 so that the != 0 check in createFromParcel restores the flag.
        out.writeInt(if(nameIsError) 1 else 0)
        out.writeString(email)
        out.writeInt(if(emailIsError) 1 else 0)
        out.writeString(mobilePhoneCountryCode)
        out.writeInt(if(mobilePhoneCountryCodeIsError) 1 else 0)

        out.writeString(mobilePhone)
        out.writeInt(if(mobilePhoneIsError) 1 else 0)
    }


    companion object {
        /**
         * Exposed as a static field so Android can find the creator when unparcelling this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AwardPaxInfoAdditionalContactInfoData> = ContactInfoCreator()
    }
}
