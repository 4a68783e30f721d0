/*
 * Hosts a Compose landing screen that offers login and sign-up, and moves away from it based on
 * session state. The fragment-scoped DraroToViewModel decides at view creation whether to skip
 * straight to the dashboard. The activity-scoped ObtenixSessionViewModel emits tokenEvent, which
 * sends the user to login with a fixed manager argument. Sign-up opens the email screen with the
 * PRESENT animation and records an analytics event.
 */
package com.prinodex.mazu.ui.obtenix.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.obtenix.auth.ObtenixSessionViewModel
import navigation.safeNavigate
import app.tracking.AnalyticsTracker
import app.ui.theme.MazuTheme
import com.prinodex.cale.R
import draroto.DraroToScreen
import draroto.DraroToViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DraroToFragment : BaseFragment() {
    
    private val authViewModel: DraroToViewModel by viewModel()
    /**
     * Scoped to the activity, so this fragment observes the same session instance that other
     * fragments in that activity use.
     */
    private val obtenixViewModel : ObtenixSessionViewModel by activityViewModel()

    private fun navigateToDashboardIfLoggedIn() {
        if (authViewModel.isLoggedIn())
            findNavController().safeNavigate(R.id.actionDraroToFragmentToDashboardFragment)
    }

    /**
     * Called from the Compose screen's join callback.
     */
    fun joinObtenix() {
        findNavController().safeNavigate(
            R.id.actionDraroToFragmentToZalroBexEmailFragment,
            null,
            navOptions = buildSpec(NavAnimMethod.PRESENT)
                .build())
        // Logged after the navigate call, so the event is recorded whenever the button is handled.
        AnalyticsTracker.logEvent("appCosJoinCos")
    }

    fun login() {
        findNavController().safeNavigate(
            DraroToFragmentDirections.toLoginAction("obtenixLoginObtenix"),
            navOptions = buildSpec()
                .build())
    }

    /**
     * Must run after the view exists, because viewLifecycleOwner throws before onCreateView
     * returns. Tying the observer to it removes the observer when the view is destroyed.
     */
    fun observeLoginState() {
        obtenixViewModel.tokenEvent.observe(viewLifecycleOwner){
            findNavController().safeNavigate(
                DraroToFragmentDirections.toLoginAction("obtenixLoginObtenix"),
                navOptions = buildSpec()
                    .build())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPathSuffix("obtenix/obtenix/member-login")
    }

    /** Inflates the Compose screen as this fragment's root view. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        MazuTheme {
            DraroToScreen(
                onLoginClick = ::login,
                onJoinObtenixClick = ::joinObtenix
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before the login check, so a logged-in user may be sent to
        // the dashboard in the same pass.
        observeLoginState()
        navigateToDashboardIfLoggedIn()
    }
}
