/*
 * Holds a loading flag and an optional selected date, and writes both to a Parcel by hand so the
 * state can be saved and rebuilt through Parcelable.
 */
package app.timetable

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class TimetableSearchScreenState(
    val isLoading: Boolean = false,
    val selectedLocalDate: LocalDate? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel: the flag is written first as the int 1 or 0, then
     * the date as a Serializable, which may be null.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(if (isLoading) 1 else 0)
        out.writeSerializable(selectedLocalDate)
    }

    class ParcelCreator : Parcelable.Creator<TimetableSearchScreenState> {
        /**
         * Reads fields in the order writeToParcel wrote them, and any nonzero int counts as
         * loading.
         */
        override fun createFromParcel(parcel: Parcel) = TimetableSearchScreenState(
            isLoading = parcel.readInt() != 0,
            selectedLocalDate = parcel.readSerializable() as LocalDate?,
        )

        override fun newArray(size: Int): Array<TimetableSearchScreenState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimetableSearchScreenState> = ParcelCreator()
    }
}
