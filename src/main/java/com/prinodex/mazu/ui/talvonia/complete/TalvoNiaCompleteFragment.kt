/*
 * Shows the upgrade-award completion screen in Compose and turns its events into navigation. The
 * navigation arguments supply the flight id, the main-contact flag and the page the user came
 * from. The flight id and two activity-scoped view models are passed to the screen's view model. A
 * result from the resend-email screen makes that view model show a success message.
 */
package com.prinodex.mazu.ui.talvonia.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TalvoNiaPageFromType
import app.binding2.createComposeView
import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel
import app.chars.NavAnimMethod
import app.chars.buildSpec
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.MazuTheme
import ui.talvonia.complete.TalvoNiaCompleteFragmentArgs
import ui.talvonia.complete.TalvoNiaCompleteViewModel

/**
 * Upgrade award complete screen. The compose implementation lives in
 * [TalvoNiaCompleteScreen].
 */
class TalvoNiaCompleteFragment : BaseFragment() {
    /**
     * Holds the navigation arguments, not a view model.
     */
    private val talvoNiaViewModel: TalvoNiaCompleteFragmentArgs by navArgs()
    private val tripViewModel: MyTripViewModel by activityViewModel()
    private val profileViewModel: ObtenixSessionViewModel by activityViewModel()
    /**
     * Koin creates this lazily on first use and passes the three parameters by position, so their
     * order must match the view model's definition.
     */
    private val resendEmailViewModel: TalvoNiaCompleteViewModel by viewModel {
        parametersOf(talvoNiaViewModel.flightId, profileViewModel, tripViewModel)
    }

    /**
     * The listener is registered here so it is in place before the resend-email screen returns.
     * Because it is tied to this fragment's lifecycle, it fires only while the fragment is at
     * least started, and it ignores the result bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result sent back by the resend-email screen.
        parentFragmentManager.setFragmentResultListener("requestTalvoNiaResendEmail", this) { _, _ ->
            resendEmailViewModel.showResendEmailSuccess()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        MazuTheme {
            TalvoNiaCompleteScreen(
                isMainContact = talvoNiaViewModel.isMainContact,
                viewModel = resendEmailViewModel,
                onEvent = {
                    when (it) {
                        is TalvoNiaCompleteEvent.GoResendEmail -> {
                            // Opens the resend-email screen with the present animation.
                            findNavController().safeNavigate(
                                directions = TalvoNiaCompleteDirections.actionToResendEmail(
                                    it.flightId
                                ),
                                buildSpec(NavAnimMethod.PRESENT).build()
                            )
                        }

                        TalvoNiaCompleteEvent.OnBackPressed -> {
                            // Pops back to, but not past, the start page: the dashboard or the
                            // trip list. For any other origin, back does nothing here.
                            when (talvoNiaViewModel.pageFrom) {
                                TalvoNiaPageFromType.OBTENIX_DASHBOARD -> {
                                    findNavController().popBackStack(R.id.navDashboard, false)
                                }

                                TalvoNiaPageFromType.ANCILLARY_SERVICE -> {
                                    findNavController().popBackStack(R.id.myTripListFragment, false)
                                }

                                else -> {}
                            }
                        }

                        TalvoNiaCompleteEvent.GoTripList -> {
                            when (talvoNiaViewModel.pageFrom) {
                                // Unlike back, the dashboard origin returns to the Obtenix trip
                                // list instead of the dashboard.
                                TalvoNiaPageFromType.OBTENIX_DASHBOARD -> {
                                    findNavController().popBackStack(R.id.obtenixTalvoNiaTripListFragment, false)
                                }

                                TalvoNiaPageFromType.ANCILLARY_SERVICE -> {
                                    findNavController().popBackStack(R.id.myTripListFragment, false)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            )
        }
    }
}
