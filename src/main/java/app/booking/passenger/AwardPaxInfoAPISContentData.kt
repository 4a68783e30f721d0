/*
 * Carries one passenger's travel-document details across Parcel boundaries and checks whether they
 * are complete. writeToParcel and the creator's createFromParcel must keep the same field order,
 * because the parcel holds values only by position: document type, three strings, expiry date,
 * gender, then tsaKTN. Each nullable enum is written as an int flag, and its name follows only
 * when the flag is 1.
 */
package app.booking.passenger

import android.os.Parcel
import android.os.Parcelable

import com.prinodex.mazu.core.model.local.booking.paxinfo.DocumentType
import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender

import org.threeten.bp.LocalDate

data class AwardPaxInfoAPISContentData(val documentType : DocumentType? = null,
                           val regionThreeCode : String? = null,
                           val passportNumber : String? = null,
                           val issueThreeCode : String? = null,
                           val expiredDate : LocalDate? = null,
                           val selectedGender : Gender? = null,
                           val tsaKTN : String? = null
) : Parcelable{

    class AwardPaxInfoApisCreator: Parcelable.Creator<AwardPaxInfoAPISContentData> {
        override fun createFromParcel(parcel: Parcel): AwardPaxInfoAPISContentData {

            val docTypeInt = parcel.readInt()
            // A flag of 0 means null and no name follows. A name that is not a DocumentType
            // constant makes valueOf throw IllegalArgumentException.
            val docType : DocumentType? = if (docTypeInt == 0) null else  DocumentType.valueOf(parcel.readString()!!)

            val regionThreeCode = parcel.readString()

            val passpordNumber = parcel.readString()

            val issureThreeCode = parcel.readString()

            // LocalDate is written with writeSerializable, so a null expiry comes back as null
            // through the nullable cast.
            val expiredDate = parcel.readSerializable() as LocalDate?

            //GENDER
            val selectGenderInt = parcel.readInt()
            // Gender uses the same flag-then-name scheme as the document type.
            var selectGenderT = if (selectGenderInt == 0) null else Gender.valueOf(parcel.readString()!!)

            val tsaKTN = parcel.readString()
            return AwardPaxInfoAPISContentData(
                docType, regionThreeCode, passpordNumber, issureThreeCode, expiredDate, selectGenderT, tsaKTN
            )
        }

        override fun newArray(size: Int): Array<AwardPaxInfoAPISContentData?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        ////// DocumentType Enum
        if (documentType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(documentType.name)
        }
        out.writeString(regionThreeCode)
        out.writeString(passportNumber)
        out.writeString(issueThreeCode)

        out.writeSerializable(expiredDate)

        ////////Gender Enum
        if (selectedGender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(selectedGender.name)
        }

        out.writeString(tsaKTN)
    }

    fun isValid(): Boolean {
        // tsaKTN is not required. Every other field must be set, and the three code and number
        // strings must also be non-empty.
        return (documentType != null
                && expiredDate != null
                && selectedGender != null
                && listOf(regionThreeCode, passportNumber, issueThreeCode).none { it.isNullOrEmpty() })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AwardPaxInfoAPISContentData> = AwardPaxInfoApisCreator()
    }
}
