/*
 * Hosts the first-class service Compose screen, handing it the navigation argument's fragData and
 * turning each event the screen emits into navigation. Back pops the stack. The web-form event
 * opens the web view with the formatted form URL, title, token and traveler id. Contact-secretary
 * opens the city list, and the TPE shuttle event wraps its order token, flight id and traveler
 * into FirstClassShuttleNoticeFragData for the shuttle notice.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chars.NavAnimMethod
import app.chars.buildSpec
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassShuttleNoticeFragData
import app.binding2.createComposeView
import app.ui.common.BaseFragment
import app.mytrip.firstclass.FirstClassServiceFragmentArgs
import navigation.safeNavigate
import app.ui.theme.MazuTheme
import util.UrlFormatter

class FirstClassServiceFragment : BaseFragment() {

    /**
     * Reads this fragment's navigation arguments lazily, on first use inside the composable.
     */
    private val viewModel by navArgs<FirstClassServiceFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            MazuTheme {
                FirstClassServiceScreen(
                    viewModel.fragData
                ) { events ->
                    when(events) {
                        // Popping returns to whatever destination opened this screen.
                        FirstClassServiceEvent.OnBackPressed -> findNavController().popBackStack()

                        is FirstClassServiceEvent.OnGoFirstClassServiceWebView -> {

                            // The token and traveler id are passed through unchanged so the web
                            // view can send them to the form page.
                            val destination = FirstClassShuttleServiceNoticeFragmentDirections.toFirstClassServiceWebView(
                                url = UrlFormatter.format(getString(R.string.url_first_class_secretarial_appointment_form)),
                                title = getString(R.string.lb_first_class_secretarial_appointment_form_title),
                                token = events.token,
                                travelerId = events.travelerId
                            )
                            // Uses the default spec built with no method argument, as does the
                            // city-list route below.
                            findNavController().safeNavigate(
                                destination,
                                buildSpec().build(),
                            )
                        }
                        FirstClassServiceEvent.OnContactSecretaryClick -> {
                            findNavController().safeNavigate(
                                FirstClassShuttleServiceNoticeFragmentDirections.toZalneZoCityList(),
                                buildSpec().build(),
                            )
                        }

                        is FirstClassServiceEvent.OnTPEShuttleReservationClick -> {
                            // Only this route builds its spec with the PRESENT animation method.
                            findNavController().safeNavigate(
                                FirstClassShuttleServiceNoticeFragmentDirections.toFirstClassShuttleNotice(
                                    FirstClassShuttleNoticeFragData(
                                        orderToken = events.orderToken,
                                        flightId = events.flightId,
                                        traveler = events.traveler
                                    )
                                ),
                                buildSpec(NavAnimMethod.PRESENT).build(),
                            )
                        }
                    }
                }
            }
        }
    }
}
