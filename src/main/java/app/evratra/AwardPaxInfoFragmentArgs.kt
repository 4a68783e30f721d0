/*
 * Rebuilds the award passenger-info screen's navigation arguments from a Bundle. fromBundle first
 * reads the required string under "manager", then reads the two optional data objects, and passes
 * all three to the constructor. The data class itself only holds these three values.
 */
package app.evratra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPaxInfoFragData
import java.io.Serializable

data class AwardPaxInfoFragmentArgs(
    val manager: String,
    val bookingPaxInfoFragData: BookingPaxInfoFragData?,
    val awardPaxInfoFragData: AwardPaxInfoFragData?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AwardPaxInfoFragmentArgs {
            // Set before any read so that custom objects stored in the bundle are unpacked with
            // this app's class loader; without it, reading them can fail with a class-not-found
            // error.
            bundle.classLoader = AwardPaxInfoFragmentArgs::class.java.classLoader
            val manager = if (bundle.containsKey("manager")) {
                // A key that is present but holds null is rejected just like a missing key, since
                // manager is non-null.
                bundle.getString("manager") ?: throw IllegalArgumentException(
                    "Argument \"manager\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"manager\" is missing and does not have an android:defaultValue"
                )
            }
            val bookingPaxInfoFragData = if (bundle.containsKey("bookingPaxInfoFragData")) {
                when {
                    // Both checks test the declared class, not the stored value, so the branch
                    // taken is fixed. Each branch reads and casts the same way: a stored null
                    // stays null, and a value of another type throws ClassCastException.
                    Parcelable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java) ->
                        bundle.get("bookingPaxInfoFragData") as BookingPaxInfoFragData?

                    Serializable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java) ->
                        bundle.get("bookingPaxInfoFragData") as BookingPaxInfoFragData?

                    else -> throw UnsupportedOperationException(
                        "${BookingPaxInfoFragData::class.java.name} must implement " +
                                "Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Unlike manager, a missing key is not an error here.
                null
            }
            val awardPaxInfoFragData = if (bundle.containsKey("awardPaxInfoFragData")) {
                when {
                    Parcelable::class.java.isAssignableFrom(AwardPaxInfoFragData::class.java) ->
                        bundle.get("awardPaxInfoFragData") as AwardPaxInfoFragData?

                    Serializable::class.java.isAssignableFrom(AwardPaxInfoFragData::class.java) ->
                        bundle.get("awardPaxInfoFragData") as AwardPaxInfoFragData?

                    else -> throw UnsupportedOperationException(
                        "${AwardPaxInfoFragData::class.java.name} must implement " +
                                "Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            return AwardPaxInfoFragmentArgs(
                manager,
                bookingPaxInfoFragData,
                awardPaxInfoFragData
            )
        }
    }
}
