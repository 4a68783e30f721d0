/*
 * Builds the navigation directions for the three actions that leave the home screen. Callers use
 * the companion factories, which return private action objects pairing a fixed action id with
 * their arguments for the navigation controller to read. Each arguments getter builds a fresh
 * Bundle on every read, under keys the destination must read back by the same names. equals and
 * hashCode look only at the stored arguments, so two directions built from equal values are equal
 * and hash alike.
 */
package com.prinodex.mazu.ui.home.lagacy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.notification.NotificationData
import java.io.Serializable

abstract class HomeFragmentDirections {
    companion object {
        fun actionToMyTripInquiry(manager: String?): NavDirections =
            ActionToMyTripInquiry(manager)

        fun actionToNavAncillary(argFrom: String?, argFlight: String?): NavDirections =
            ActionToNavAncillary(argFrom, argFlight)

        fun actionToNotificationDetail(notificationData: NotificationData): NavDirections =
            ActionToNotificationDetail(notificationData)
    }

    private class ActionToMyTripInquiry(
        private val manager: String?,
    ) : NavDirections {
        /**
         * Every instance of this class maps to the same destination action; only the arguments
         * differ between instances.
         */
        override val actionId: Int = R.id.actionHomeFragmentToMyTripInquiryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null manager is still written, so the key is present with a null value rather
                // than missing.
                result.putString("manager", this@ActionToMyTripInquiry.manager)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToMyTripInquiry) return false
            if (manager != other.manager) return false

            return true
        }

        override fun hashCode(): Int {
            // A null manager hashes to 0, matching equals, which treats two null managers as
            // equal.
            var result = manager?.hashCode() ?: 0
            return result
        }

        override fun toString(): String =
            "ActionHomeFragmentToMyTripInquiryFragment(manager=$manager)"
    }

    private class ActionToNavAncillary(
        private val argFrom: String?,
        private val argFlight: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.actionHomeFragmentToNavAncillary

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("argFrom", this@ActionToNavAncillary.argFrom)
                result.putString("argFlight", this@ActionToNavAncillary.argFlight)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToNavAncillary) return false
            if (argFrom != other.argFrom) return false
            if (argFlight != other.argFlight) return false

            return true
        }

        override fun hashCode(): Int {
            var result = argFrom?.hashCode() ?: 0
            // Multiplying by 31 makes order matter: argFrom "x" with a null argFlight gives
            // 31·hash("x"), while the reverse gives hash("x").
            result = 31 * result + (argFlight?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionHomeFragmentToNavAncillary(argFrom=$argFrom, argFlight=$argFlight)"
    }

    private class ActionToNotificationDetail(
        private val notificationData: NotificationData,
    ) : NavDirections {
        override val actionId: Int = R.id.actionHomeFragmentToNotificationDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is checked at runtime each time arguments is read. Parcelable is tried
                // first, so a type implementing both is stored as Parcelable. If it implements
                // neither, the failure surfaces when navigation reads the bundle, not when the
                // directions object is built.
                if (Parcelable::class.java.isAssignableFrom(NotificationData::class.java)) {
                    result.putParcelable("notificationData",
                        this@ActionToNotificationDetail.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NotificationData::class.java)) {
                    result.putSerializable("notificationData",
                        this@ActionToNotificationDetail.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException("${NotificationData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToNotificationDetail) return false
            // Equality relies entirely on NotificationData's own equals, so without a value-based
            // equals only the same instance matches.
            if (notificationData != other.notificationData) return false

            return true
        }

        override fun hashCode(): Int {
            return notificationData.hashCode()
        }

        override fun toString(): String =
            "ActionHomeFragmentToNotificationDetailFragment(notificationData=$notificationData)"
    }
}
