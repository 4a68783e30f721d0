/*
 * Hosts the notification detail screen in a fragment. It reads the notification from the
 * navigation arguments and renders it through a Compose view wrapped in the app theme. It handles
 * the screen's close event by navigating back.
 */
package com.prinodex.mazu.ui.notification.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.createComposeView
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme

class NotificationDetailFragment : BaseFragment() {
    /**
     * Read from the fragment's arguments on first access, which happens when the view is built.
     */
    private val args: NotificationDetailFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView {
        MazuTheme {
            NotificationDetailScreen(notificationData = args.notificationData,
                onEvent = {
                    when (it) {
                        // Goes one step up the back stack rather than to a fixed destination.
                        NotificationDetailEvent.OnCloseClicked -> findNavController().navigateUp()
                    }
                })
        }
    }
}
