/*
 * Builds the navigation action that moves from the notification list to its detail screen,
 * carrying one NotificationData argument. The constructor is private, so the companion factory is
 * the only way to create it. The nested action supplies the action id and packs the data into a
 * new Bundle under the key "notificationData" each time arguments is read.
 */
package com.prinodex.mazu.ui.notification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.notification.NotificationData
import java.io.Serializable

class NotificationFragmentDirections private constructor() {
    companion object {
        fun actionToNotificationDetail(notificationData: NotificationData): NavDirections = ActionToNotificationDetail(notificationData)
    }

    private class ActionToNotificationDetail(
        private val notificationData: NotificationData,
    ) : NavDirections {
        override val actionId: Int = R.id.actionNotificationFragmentToNotificationDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the class, not the instance, so the same branch is chosen for
                // every value of this type. Parcelable wins when both interfaces apply. If neither
                // applies, reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(NotificationData::class.java)) {
                    result.putParcelable("notificationData", this.notificationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NotificationData::class.java)) {
                    result.putSerializable("notificationData", this.notificationData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        NotificationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        /**
         * Equality and hashCode both depend only on notificationData, which keeps them consistent
         * for use in sets or maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionToNotificationDetail) {
                return false
            }
            if (notificationData != other.notificationData) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = notificationData.hashCode()

        /**
         * The text uses the longer action name, not the class name.
         */
        override fun toString(): String = "ActionNotificationFragmentToNotificationDetailFragment(notificationData=$notificationData)"
    }
}
