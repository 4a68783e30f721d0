/*
 * Wraps an award-confirm error type and its API error model so the pair can travel as a
 * Parcelable. The enum is written by name, and the model is written as a nested parcelable.
 */
package award.confirm

import android.os.Parcel
import android.os.Parcelable
import awardconfirm.AwardConfirmErrorType
import com.prinodex.mazu.core.model.local.api.APIErrorModel

data class AwardConfirmErrorDialogData(val errorType: AwardConfirmErrorType,
                                                val errorModel: APIErrorModel): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorType.name)
        parcel.writeParcelable(errorModel, flags)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<AwardConfirmErrorDialogData> {
        override fun createFromParcel(parcel: Parcel): AwardConfirmErrorDialogData {
            // Fields are read back in the same order writeToParcel wrote them. A name unknown to
            // AwardConfirmErrorType makes valueOf throw, and a null string or model fails the !!
            // check.
            return AwardConfirmErrorDialogData(
                AwardConfirmErrorType.valueOf(parcel.readString()!!),
                parcel.readParcelable(AwardConfirmErrorDialogData::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<AwardConfirmErrorDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
