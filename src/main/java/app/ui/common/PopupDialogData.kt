/*
 * Holds the texts and flags for a popup dialog and lets them pass through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: the
 * cancelable flag as an int, then title and message, then the error as a nested Parcelable, then
 * both button labels. equals and hashCode compare all six fields by value, so two instances built
 * from the same data are interchangeable.
 */
package app.ui.common

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.api.ErrorMessage

/**
 * Content of a popup dialog: title, message, optional error and button labels.
 */
@Suppress("unused")
class PopupDialogData(
    val cancelable: Boolean = false,
    val title: String? = null,
    val message: String? = null,
    val error: ErrorMessage? = null,
    val confirmButtonText: String? = null,
    val cancelButtonText: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Compares field by field, matching hashCode; nullable fields count as equal when both are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PopupDialogData) {
            return false
        }
        if (cancelable != other.cancelable) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (error != other.error) {
            return false
        }
        if (confirmButtonText != other.confirmButtonText) {
            return false
        }
        if (cancelButtonText != other.cancelButtonText) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Starts from the flag, then folds in each field with the usual 31 multiplier, null
        // counting as 0; for example, cancelable=true with every other field null gives 1*31^5 =
        // 28629151.
        var result = if (cancelable) 1 else 0
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (error?.hashCode() ?: 0)
        result = result * 31 + (confirmButtonText?.hashCode() ?: 0)
        result = result * 31 + (cancelButtonText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "MazuPopupDialogData(cancelable=" + cancelable + ", title=" + title + ", message=" + message +
            ", error=" + error + ", confirmButtonText=" + confirmButtonText +
            ", cancelButtonText=" + cancelButtonText + ")"

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (cancelable) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(message)
        // Written as a nested Parcelable, null allowed, and read back with this class's class
        // loader.
        parcel.writeParcelable(error, flags)
        parcel.writeString(confirmButtonText)
        parcel.writeString(cancelButtonText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupDialogData> =
            object : Parcelable.Creator<PopupDialogData> {
                // Reads in exactly the order writeToParcel writes; any mismatch would shift every
                // later field.
                override fun createFromParcel(parcel: Parcel): PopupDialogData =
                    PopupDialogData(
                        cancelable = parcel.readInt() != 0,
                        title = parcel.readString(),
                        message = parcel.readString(),
                        error = parcel.readParcelable(
                            PopupDialogData::class.java.classLoader
                        ),
                        confirmButtonText = parcel.readString(),
                        cancelButtonText = parcel.readString(),
                    )

                // Array factory required by Parcelable.Creator for typed arrays.
                override fun newArray(size: Int): Array<PopupDialogData?> =
                    arrayOfNulls(size)
            }
    }
}
