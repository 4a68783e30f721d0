/*
 * Builds the navigation action that takes booking details from the passenger info screen to the
 * booking details screen. The companion factory wraps the data in a NavDirections object. When
 * navigation reads its arguments, the data is packed into a new Bundle under the key argData.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import android.os.Bundle
import android.os.Parcelable
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import java.io.Serializable
import androidx.navigation.NavDirections

abstract class PassengerInfoFragmentDirections private constructor() {
    companion object {
        fun actionToBookingDetails(
            argData: BookingDetailsFragData,
        ): NavDirections = ActionPassengerInfoFragmentToBookingDetailsFragment(argData)
    }

    private data class ActionPassengerInfoFragmentToBookingDetailsFragment(
        val argData: BookingDetailsFragData,
    ) : NavDirections {
        override val actionId: Int = R.id.actionPassengerInfoFragmentToBookingDetailsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The type check runs on the declared class, not on the instance. Parcelable is
                // tried first, so a class that implements both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BookingDetailsFragData::class.java)) {
                    result.putParcelable("argData", this.argData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookingDetailsFragData::class.java)) {
                    result.putSerializable("argData", this.argData as Serializable)
                } else {
                    // Reached only when BookingDetailsFragData is neither Parcelable nor
                    // Serializable; the getter then throws each time the arguments are read.
                    throw UnsupportedOperationException("${BookingDetailsFragData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
