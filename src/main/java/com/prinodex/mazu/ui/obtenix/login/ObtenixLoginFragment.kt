/*
 * Hosts a Compose login screen shared by three flows, chosen by the manager navigation argument:
 * booking, my-trip and the Obtenix member flow. A fragment-scoped LoginViewModel is built from two
 * activity-scoped view models, and a LoginActions object is resolved from Koin under the manager
 * name and handed to the screen. Outcomes come back as view-model events and a "loginSuccess"
 * fragment result. Each outcome is routed by manager to a forward navigation, to a fragment result
 * followed by a back pop, or to a browser tab. manager is lateinit and is only assigned in
 * onViewCreated, after onCreateView has set up the composition that reads it.
 */
package com.prinodex.mazu.ui.obtenix.login

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import config.FeatureFlags
import app.obtenix.login.ObtenixLoginFragmentArgs
import app.obtenix.login.ObtenixLoginScreen
import app.obtenix.login.LoginActions
import app.obtenix.login.LoginViewModel
import app.binding2.createComposeView
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import apierror.MyTripViewModel
import navigation.navigate
import app.chars.buildSpec
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.obtenix.auth.ObtenixSessionViewModel
import app.ui.theme.MazuTheme
import app.tracking.AnalyticsTracker

class ObtenixLoginFragment() : BaseFragment() {
    private val loginArgs: ObtenixLoginFragmentArgs by navArgs()

    /**
     * Activity-scoped, so the session state is shared with other screens of the same activity and
     * outlives this fragment.
     */
    private val sessionService: ObtenixSessionViewModel by activityViewModel<ObtenixSessionViewModel>()

    private val profileService: MyTripViewModel by activityViewModel<MyTripViewModel>()

    /**
     * The view model itself is fragment-scoped, but it receives both activity-scoped view models
     * as parameters, so it holds references to the shared session and trip state.
     */
    private val viewModel: LoginViewModel by viewModel<LoginViewModel> {
        parametersOf(sessionService, profileService)
    }

    /**
     * Assigned only in initManager; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var manager: LoginActions

    /**
     * The suffix is set here, before any view exists; for example, manager "obtenixLoginBooking"
     * gives "booking/member-login".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any unrecognised manager value falls back to the Obtenix path suffix.
        setPathSuffix(
            when (loginArgs.manager) {
                "obtenixLoginMyTrip" -> "my-trip/member-login"
                "obtenixLoginBooking" -> "booking/member-login"
                "obtenixLoginObtenix" -> "obtenix/obtenix/member-login"
                else -> "obtenix/obtenix/member-login"
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView {
            MazuTheme {
                // Passes the nav controller so the screen can navigate on its own, alongside the
                // events this fragment observes.
                ObtenixLoginScreen(manager, findNavController())
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initManager()
        observeViewModel()
        // The listener is tied to the fragment's lifecycle rather than the view's, so a result set
        // while the view is gone is still delivered once the fragment is started. Registering
        // again on a new view replaces the listener held for the same key.
        parentFragmentManager.setFragmentResultListener("loginSuccess", this) { _, bundle ->
            val passwordHints = bundle.getBoolean("passwordHints")
            handleLoginSuccess(passwordHints)
        }
    }

    /**
     * Looks up the LoginActions bound in Koin under the manager name and passes the login view
     * model to it; if a name has no binding, get throws.
     */
    private fun initManager() {
        manager =
            if (loginArgs.manager == "obtenixLoginBooking") {
                get<LoginActions>(named(loginArgs.manager)) {
                    parametersOf(viewModel)
                }
            } else {
                get<LoginActions>(named(loginArgs.manager)) {
                    parametersOf(viewModel)
                }
            }

        // Only the my-trip flow listens on this key. The listener is bound to the view lifecycle,
        // so it is dropped when the view is destroyed.
        if (loginArgs.manager == "obtenixLoginMyTrip") {
            parentFragmentManager.setFragmentResultListener(
                "solraNixRequestKey",
                viewLifecycleOwner,
            ) { _, result ->
                when (result.getString("solraNixResultKey")) {
                    "solraNixResultLogin" ->
                        findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Logs the success event for the current flow, then routes by manager. Booking moves forward
     * to passenger entry, MyTrip pops with a login result, and Obtenix shows password hints or
     * pops.
     */
    private fun handleLoginSuccess(passwordHints: Boolean) {
        if (loginArgs.manager == "obtenixLoginBooking") {
            AnalyticsTracker.logTextChange(
                "appBkgLoginSuccess",
                "appBkgLogin",
                viewModel.accountCredential.config.content,
            )
            val navController = findNavController()
            // The flag selects the newer passenger-info destination or the older one, and each
            // reads its data from its own argument key.
            if (FeatureFlags.isEnabled()) {
                val args =
                    arguments?.let {
                        // From API 33 the typed getParcelable is used. Older versions use the
                        // untyped call with a safe cast, so a value of another type becomes null
                        // instead of crashing. Missing arguments also give null, which is passed
                        // on as is.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable("bookingPaxInfoFragData", BookingPaxInfoFragData::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Parcelable>("bookingPaxInfoFragData") as? BookingPaxInfoFragData
                        }
                    }
                // The non-inclusive pop to confirmFlightFragment keeps that screen but removes
                // this login screen from above it, so going back from passenger entry returns to
                // flight confirmation.
                navigate(
                    navController,
                    ObtenixLoginDirections.navPaxInfoAction("managerBookingPaxInfo", args),
                    buildSpec()
                        .setPopUpTo(R.id.confirmFlightFragment, false)
                        .build(),
                )
            } else {
                val args =
                    arguments?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable("passengerInfoFragData", PassengerInfoFragData::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Parcelable>("passengerInfoFragData") as? PassengerInfoFragData
                        }
                    }
                // Uses the same back-stack rule as the flagged branch, so both passenger screens
                // are entered the same way.
                navigate(
                    navController,
                    ObtenixLoginDirections.passengerInfoAction(args),
                    buildSpec()
                        .setPopUpTo(R.id.confirmFlightFragment, false)
                        .build(),
                )
            }
        } else {
            if (loginArgs.manager == "obtenixLoginMyTrip") {
                AnalyticsTracker.logTextChange(
                    "appSolraNixSuccess",
                    "appSolraNix",
                    viewModel.accountCredential.config.content,
                )
                // The my-trip flow ignores passwordHints and always returns a login result.
                finishWithResult("obtenixLoginResultLogin")
            } else {
                AnalyticsTracker.logTextChange(
                    "appCosLoginSuccess",
                    "appCosLogin",
                    viewModel.accountCredential.config.content,
                )
                // With hints, the user is sent to the expired-password screen and no result is
                // set; without hints, the caller gets a login result.
                if (passwordHints) {
                    navigateAfterLogin()
                } else {
                    finishWithResult("obtenixLoginResultLogin")
                }
            }
        }
    }

    private fun observeViewModel() {
        // Each flow leaves by its own route: my-trip opens the inquiry screen, booking moves to
        // passenger entry, and the Obtenix flow returns the guest result.
        viewModel.errorEvent2.observe(viewLifecycleOwner) {
            if (loginArgs.manager == "obtenixLoginMyTrip") {
                navigate(
                    findNavController(),
                    ObtenixLoginDirections.inquiryAction("inquiry"),
                    buildSpec().build(),
                )
            } else if (loginArgs.manager == "obtenixLoginBooking") {
                val navController = findNavController()
                if (FeatureFlags.isEnabled()) {
                    val args =
                        arguments?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getParcelable("bookingPaxInfoFragData", BookingPaxInfoFragData::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                it.getParcelable<Parcelable>("bookingPaxInfoFragData") as? BookingPaxInfoFragData
                            }
                        }
                    // Unlike the success path, no popUpTo is set here, so this login screen stays
                    // on the back stack below passenger entry.
                    navigate(
                        navController,
                        ObtenixLoginDirections.navPaxInfoAction("managerBookingPaxInfo", args),
                        buildSpec().build(),
                    )
                } else {
                    val args =
                        arguments?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getParcelable("passengerInfoFragData", PassengerInfoFragData::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                it.getParcelable<Parcelable>("passengerInfoFragData") as? PassengerInfoFragData
                            }
                        }
                    navigate(
                        navController,
                        ObtenixLoginDirections.passengerInfoAction(args),
                        buildSpec().build(),
                    )
                }
            } else {
                finishWithResult("obtenixLoginResultGuest")
            }
        }
        viewModel.forgotPasswordEvent.observe(viewLifecycleOwner) {
            val navController = findNavController()
            // Only the Obtenix and my-trip flows have a forgot-password destination. For booking
            // or any other value the action is null, so the event logs nothing and navigates
            // nowhere.
            val action =
                when (loginArgs.manager) {
                    "obtenixLoginObtenix" -> {
                        AnalyticsTracker.logClick("appCosLoginForgotPW")
                        ObtenixLoginDirections.zennoLixAction()
                    }
                    "obtenixLoginMyTrip" -> {
                        AnalyticsTracker.logClick("appSolraNixForgotPW")
                        ObtenixLoginDirections.myTripZennoLixAction()
                    }
                    else -> null
                }
            action?.let {
                navigate(
                    navController,
                    directions = it,
                    buildSpec().build(),
                )
            }
        }
        viewModel.signUpEvent.observe(viewLifecycleOwner) {
            // Opens the string resource in a custom tab outside the app's navigation graph.
            requireContext().openCustomTab(getTransformedString(R.string.url_account_deletion))
        }
        viewModel.passwordHintsEvent.observe(viewLifecycleOwner) {
            navigateAfterLogin()
        }
        // The event value is destructured into an email and a token, and both are forwarded to the
        // OTP screen.
        viewModel.loginResultEvent.observe(viewLifecycleOwner) { (email, token) ->
            navigate(
                findNavController(),
                ObtenixLoginDirections.obtenixOtpAction(email, token),
                buildSpec().build(),
            )
        }
        viewModel.navigateBackEvent.observe(viewLifecycleOwner) {
            // A back navigation from the view model is handled as a login success without password
            // hints, so the Obtenix flow finishes with a login result.
            handleLoginSuccess(passwordHints = false)
        }
        observeErrors(viewModel.errorEvent)
        // errorEvent keeps its value, and this view is made again when the OTP screen pops back
        // to it: a shown error is cleared, so it does not show a second time.
        viewModel.errorEvent.observe(viewLifecycleOwner) { if (it != null) viewModel.errorEvent.value = null }
    }

    /**
     * The caller listens on request key "1000" and reads "obtenixLoginResult", which holds either
     * "obtenixLoginResultLogin" or "obtenixLoginResultGuest". The result is set before the pop, so
     * it is already waiting when the caller is shown again.
     */
    private fun finishWithResult(loginResult: String) {
        parentFragmentManager.setFragmentResult(
            "1000",
            bundleOf("obtenixLoginResult" to loginResult),
        )
        findNavController().popBackStack()
    }

    /**
     * Used both by the password-hints event and by the Obtenix success path when hints are
     * requested.
     */
    private fun navigateAfterLogin() {
        navigate(
            findNavController(),
            ObtenixLoginDirections.secretExpiredAction(),
            buildSpec().build(),
        )
    }

    /**
     * Clearing the key follows the same condition used when it was registered, so only the my-trip
     * flow removes the listener.
     */
    override fun onDestroy() {
        // 離開時清除 solraNixRequestKey
        if (loginArgs.manager == "obtenixLoginMyTrip") {
            parentFragmentManager.clearFragmentResultListener("solraNixRequestKey")
        }
        super.onDestroy()
    }

    companion object
}
