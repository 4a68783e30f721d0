/*
 * Rebuilds the detail screen's single required argument from a Bundle, or throws when it is
 * absent.
 */
package com.prinodex.mazu.ui.notification.detail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.notification.NotificationData

/**
 * The detail screen's argument: the notification the list or a push opened.
 */
data class NotificationDetailFragmentArgs(
    val notificationData: NotificationData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailFragmentArgs {
            // The app's class loader is set before reading, so the Bundle can unparcel the app's
            // NotificationData class.
            bundle.classLoader = NotificationDetailFragmentArgs::class.java.classLoader
            val notificationData = bundle.getParcelable<NotificationData>("notificationData")
                ?: throw IllegalArgumentException("Required argument \"notificationData\" is missing or null.")
            return NotificationDetailFragmentArgs(notificationData)
        }
    }
}
