/*
 * Hosts a Compose notification screen inside a fragment and turns the screen's events into
 * navigation. A back event pops the navigation stack, and a detail event opens the detail
 * destination with the event's message, using the PRESENT animation spec.
 */
package com.prinodex.mazu.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding2.createComposeView
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme
import navigation.NavigationUtils

class NotificationFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView {
            MazuTheme {
                // The callback acts only on these two event kinds; any other event leaves the
                // screen as it is.
                NotificationScreen(
                    uiEvent = { event ->
                        if (event == NotificationEvent.OnBackPressed) {
                            // navigateUp returns to the previous destination in this fragment's
                            // navigation graph.
                            findNavController().navigateUp()
                        }
                        else if (event is NotificationEvent.OnGoDetail)
                            NavigationUtils.navigate(
                                findNavController(),
                                NotificationFragmentDirections.actionToNotificationDetail(
                                    event.message,
                                ),
                                buildSpec(NavAnimMethod.PRESENT).build(),
                            )
                    },
                )
            }
        }
}
