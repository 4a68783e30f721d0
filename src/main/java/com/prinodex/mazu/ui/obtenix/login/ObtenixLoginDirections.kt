/*
 * Builds the navigation directions that leave the login screen. Each one pairs a destination
 * action id with an argument Bundle, the two values a NavController reads from a NavDirections.
 * The companion functions return ActionOnlyNavDirections when a target takes no arguments.
 * Otherwise they return one of the private classes, which keep the constructor values and copy
 * them into a new Bundle each time arguments is read. Those classes compare by value, so two
 * directions built from equal arguments are equal and hash alike.
 */
package com.prinodex.mazu.ui.obtenix.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import java.io.Serializable

abstract class ObtenixLoginDirections {

    companion object {

        /**
         * ActionOnlyNavDirections carries only the action id and supplies an empty Bundle, so this
         * target gets no arguments.
         */
        fun zennoLixAction(): NavDirections = ActionOnlyNavDirections(R.id.actionObtenixLoginFragmentToZennoLixFragment)

        /**
         * manager is non-null here, while bookingPaxInfoFragData may be null and is stored as null
         * under its key.
         */
        fun navPaxInfoAction(manager: String, bookingPaxInfoFragData: BookingPaxInfoFragData?): NavDirections =
            NavPaxInfoAction(manager, bookingPaxInfoFragData)

        fun passengerInfoAction(passengerInfoFragData: PassengerInfoFragData?): NavDirections =
            PassengerInfoAction(passengerInfoFragData)

        fun secretExpiredAction(): NavDirections = ActionOnlyNavDirections(R.id.actionObtenixLoginFragmentToSecretExpiredFragment)

        fun obtenixOtpAction(email: String, token: String): NavDirections = ObtenixOtpAction(email, token)

        fun myTripZennoLixAction(): NavDirections = ActionOnlyNavDirections(R.id.actionSolraNixToZennoLixFragment)

        /**
         * A null manager is still written to the Bundle, under the "manager" key with a null
         * value.
         */
        fun inquiryAction(manager: String?): NavDirections = InquiryAction(manager)
    }

    private class NavPaxInfoAction(private val manager: String, private val bookingPaxInfoFragData: BookingPaxInfoFragData?) : NavDirections {
        override val actionId: Int
            get() = R.id.actionObtenixLoginFragmentToNavPaxInfo

        /**
         * The getter builds a fresh Bundle on every read, so changing a returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("manager", this.manager)
                // The branch depends on the declared class BookingPaxInfoFragData, not on the
                // runtime value. It is the same on every call, and a null value still goes through
                // that branch as a null entry. If the type were neither Parcelable nor
                // Serializable, every read of arguments would throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
                    result.putParcelable("bookingPaxInfoFragData", this.bookingPaxInfoFragData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BookingPaxInfoFragData::class.java)) {
                    result.putSerializable("bookingPaxInfoFragData", this.bookingPaxInfoFragData as Serializable?)
                } else {
                    throw UnsupportedOperationException(BookingPaxInfoFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing the exact runtime class means only another instance of this same action
            // class can be equal.
            if (other == null || javaClass != other.javaClass) return false

            other as NavPaxInfoAction

            if (manager != other.manager) return false
            if (bookingPaxInfoFragData != other.bookingPaxInfoFragData) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is 31 times the manager hash plus the data hash, with 0 for null data. For
            // example, a manager hash of 2 and null data gives 62.
            var result = manager.hashCode()
            result = 31 * result + (bookingPaxInfoFragData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionObtenixLoginFragmentToNavPaxInfo(manager=$manager, bookingPaxInfoFragData=$bookingPaxInfoFragData)"
        }
    }

    private class PassengerInfoAction(private val passengerInfoFragData: PassengerInfoFragData?) : NavDirections {
        override val actionId: Int
            get() = R.id.actionObtenixLoginFragmentToPassengerInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same declared-type check as in NavPaxInfoAction applies, here keyed
                // "passengerInfoFragData".
                if (Parcelable::class.java.isAssignableFrom(PassengerInfoFragData::class.java)) {
                    result.putParcelable("passengerInfoFragData", this.passengerInfoFragData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PassengerInfoFragData::class.java)) {
                    result.putSerializable("passengerInfoFragData", this.passengerInfoFragData as Serializable?)
                } else {
                    throw UnsupportedOperationException(PassengerInfoFragData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as PassengerInfoAction

            if (passengerInfoFragData != other.passengerInfoFragData) return false

            return true
        }

        override fun hashCode(): Int {
            // Null data hashes to 0, matching equals, where two instances with null data are
            // equal.
            return passengerInfoFragData?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionObtenixLoginFragmentToPassengerInfoFragment(passengerInfoFragData=$passengerInfoFragData)"
        }
    }

    private class ObtenixOtpAction(private val email: String, private val token: String) : NavDirections {
        override val actionId: Int
            get() = R.id.actionObtenixLoginToObtenixOtpFragment

        /**
         * Both strings go in under the "email" and "token" keys, and no type check is needed for
         * String values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("token", this.token)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as ObtenixOtpAction

            if (email != other.email) return false
            if (token != other.token) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is built as 31 times the email hash plus the token hash, so swapping the
            // two values generally changes the result.
            var result = email.hashCode()
            result = 31 * result + token.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionObtenixLoginToObtenixOtpFragment(email=$email, token=$token)"
        }
    }

    private class InquiryAction(private val manager: String?) : NavDirections {
        override val actionId: Int
            get() = R.id.actionSolraNixToInquiry

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("manager", this.manager)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as InquiryAction

            if (manager != other.manager) return false

            return true
        }

        override fun hashCode(): Int {
            return manager?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionSolraNixToInquiry(manager=$manager)"
        }
    }
}
