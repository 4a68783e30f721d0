/*
 * Hosts the app's bottom-navigation screen, where each tab runs its own navigation graph, and
 * routes deep links, push-notification launches and activity results to tabs and destinations.
 * onCreate sets the Obtenix tokens, builds the tab hosts, registers the deep-link launcher and
 * then handles the launch URI, in that order. The NavHostFragment of the selected tab arrives
 * through navHostFragmentLiveData, and most navigation goes through its current value. Results
 * from ObtenixDeepLinkActivity come back to handleDeepLinkResult, which picks the next Obtenix
 * destination. Lifecycle callbacks attach the back-stack listener, the EventBus subscription and
 * the screenshot dialog, then detach them.
 */
package com.prinodex.mazu.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.gms.wallet.PaymentData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CheckInMethod
import com.prinodex.mazu.core.model.NotificationPage
import com.prinodex.mazu.core.model.local.api.TrackErrorEvent
import com.prinodex.mazu.core.model.local.checkin.CheckInData
import com.prinodex.mazu.core.model.local.obtenix.deeplink.ObtenixDeepLink
import com.prinodex.mazu.core.model.local.notification.NotificationData
import com.prinodex.mazu.core.model.local.notification.NotificationIntentData
import com.prinodex.mazu.ui.obtenix.deeplink.ObtenixDeepLinkActivity
import com.prinodex.mazu.ui.home.lagacy.HomeFragmentDirections
import com.prinodex.mazu.ui.mytrip.home.MyTripHomeDirections
import app.databinding.ActivityMainBinding
import app.databinding.DialogScreenshotBinding
import app.base.BaseActivity
import app.ui.common.BottomNavCallback
import app.ui.common.ToolbarCallbacks
import app.core.AppSettings
import app.core.GooglePayResultEvent
import app.core.PushNotificationManager
import app.core2.LocaleManager
import app.viewmodel.ApiLogViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.util.orFalse
import app.util.orZero
import app.binding2.hide
import navigation.navigate
import navigation.navigateToId
import navigation.setupNavGraphs
import app.binding2.show
import app.chars.buildSpec
import app.tracking.AnalyticsTracker
import apierror.MyTripViewModel
import app.binding2.getTransformedString
import app.binding2.openCheckIn
import app.binding2.openCustomTab
import app.binding2.openDeepLink
import app.binding2.showSnackbar
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Also serves as the ToolbarCallbacks and BottomNavCallback target, so fragments can switch tabs
 * and show or hide the bottom bar through reset, onConfirm, onCancel, showBottomNav and
 * hideBottomNav.
 */
class MainActivity : BaseActivity(R.layout.activity_main), ToolbarCallbacks, BottomNavCallback {

    /**
     * AnalyticsTracker is passed as a Koin parameter when the view model is created; only
     * onTrackErrorEvent uses it.
     */
    private val trackErrorViewModel: ApiLogViewModel by viewModel {
        parametersOf(AnalyticsTracker)
    }

    /**
     * Holds the Obtenix tokens that onCreate loads from AppSettings; its isLoggedIn result decides
     * the PNR, notification and Obtenix deep-link paths.
     */
    private val obtenixViewModel: ObtenixSessionViewModel by viewModel()

    /**
     * Receives the PNR values parsed from pnr-prod links through refreshEvent; clearObtenixSession
     * clears its shared state.
     */
    private val deepLinkViewModel: MyTripViewModel by viewModel()

    /**
     * One listener instance is kept so that the remove and add calls in setupNavigation, onPause
     * and onResume refer to the same object and it is never registered twice on one fragment
     * manager.
     */
    private val backStackListener =
        FragmentManager.OnBackStackChangedListener { updateBottomNavVisibility() }

    /**
     * Registered in a property initializer, which runs before the activity reaches STARTED, as
     * registerForActivityResult requires; granted or denied, the result reaches
     * handlePermissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            handlePermissionResult(isGranted)
        }


    /**
     * Null until setupNavigation finds the view; every use is null-checked, so calls made before
     * that point do nothing.
     */
    private var bottomNavView: BottomNavigationView? = null
    private var binding: ActivityMainBinding? = null

    /**
     * Set once the launch intent's extras have been handled in onResume, so a later resume does
     * not open the same notification target again.
     */
    private var notificationSeen: Boolean = false

    /**
     * The screenshot dialog from showNotificationDialog; onPause and onDestroy dismiss it.
     */
    private var dialog: AlertDialog? = null

    private val notificationParser: PushNotificationManager by inject()

    /**
     * Assigned in onCreate before the launch URI is handled; any deep-link handler that runs
     * before that assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Emits the NavHostFragment of the selected tab; it stays null until setupNavigation runs, and
     * while its value is null every navigation call that reads it does nothing.
     */
    private var navHostFragmentLiveData: LiveData<NavHostFragment>? = null

    internal companion object {
        const val MAX_BOTTOM_ITEMS = 8
    }

    /**
     * Replaces the view's own inset dispatch with a listener that passes the insets on as
     * received; runs on every onResume, each time setting a new listener over the previous one.
     */
    private fun applyBottomNavInsets() {
        // Override BottomNav's own insets handling so it doesn't add the inset as padding
        bottomNavView?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
                insets
            }
        }
    }


    /**
     * Below API 33 nothing is requested, so handlePermissionResult, and the dialog it opens, are
     * not reached from this method.
     */
    private fun requestNotificationPermission() {
        // Request Android permission only on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                // When the permission is already held, only a log line is written and no result
                // callback follows.
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // Permission already granted
                    Logger2.info("hasPermission(Manifest.permission.POST_NOTIFICATIONS)")
                }

                // The rationale case launches the same system request as the default case; no
                // explanation UI is shown first.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {

                    Logger2.info("shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)")
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

                else -> {

                    Logger2.info("Directly ask for the permission")
                    // Directly ask for the permission
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Only URIs whose host equals deeplink_host are handled, and all others are ignored. The
     * Obtenix stack is trimmed or the Obtenix tab is selected before ObtenixDeepLinkActivity
     * starts, and its result then arrives at handleDeepLinkResult.
     */
    private fun handleObtenixDeepLink(uri: Uri) {
        val host = uri.host

        if (host == getString(R.string.deeplink_host)) {

            val currentGraphId =
                    navHostFragmentLiveData?.value?.navController?.graph?.id

            if (currentGraphId == R.id.navObtenix) {
                //For Obtenix, if you are logged in to E-Ticket Obtenix, bring it to Dashboard screen
                //if not logged in to Obtenix, bring it to Obtenix home screen
                when (val userLoggedIn = obtenixViewModel.isLoggedIn()) {
                    true -> {
                        // popBackStack with inclusive false keeps the dashboard on top; if the
                        // dashboard is not on the back stack, the controller leaves the stack
                        // unchanged.
                        if (navHostFragmentLiveData?.value?.navController?.currentDestination?.id != R.id.dashboardFragment) {
                            // Pop back to dashboard using NavController
                            navHostFragmentLiveData?.value?.findNavController()
                                ?.popBackStack(R.id.dashboardFragment, false)
                        }
                    }

                    else -> {
                        if (navHostFragmentLiveData?.value?.navController?.currentDestination?.id != R.id.draroToFragment) {
                            // Pop back to Obtenix home using NavController
                            navHostFragmentLiveData?.value?.findNavController()
                                ?.popBackStack(R.id.draroToFragment, false)
                        }
                    }
                }
            } else {
                // The current tab is not Obtenix, so the Obtenix tab is selected before the deep
                // link activity opens.
                reset()
            }

            // Navigate to deep link activity
            val intent = Intent(this, ObtenixDeepLinkActivity::class.java)
            intent.data = uri
            startActivityLauncher.launch(intent)
        }
    }

    /**
     * Used for the launch intent in onCreate. Any URI with the deeplink_host host selects the
     * Obtenix tab and opens ObtenixDeepLinkActivity; URIs with other hosts do nothing.
     */
    private fun handleDeepLink(uri: Uri) {
        val host = uri.host

        // On this path the Obtenix tab is always selected, whatever graph was showing.
        if (host == getString(R.string.deeplink_host)) {

            reset()

            // Navigate to deep link activity
            val intent = Intent(this, ObtenixDeepLinkActivity::class.java)
            intent.data = uri
            startActivityLauncher.launch(intent)
        }
    }

    /**
     * Handles PNR deep links (pnr-prod://).
     */
    private fun handlePnrDeepLink(uri: Uri) {
        // The Itinerary tab is selected before the graph id is read, so the check below sees the
        // graph in effect after that selection.
        onConfirm()
        val currentGraphId = navHostFragmentLiveData?.value?.navController?.graph?.id

        if (currentGraphId == R.id.navItinerary) {
            if (!obtenixViewModel.isLoggedIn()) {
                // User is not logged in - store deep link values in MyTripViewModel
                // In pnr-prod://<pnr>/<date>/<city> the PNR is the host.
                val tripId = uri.host ?: ""
                val tripDate = uri.pathSegments.getOrNull(0) ?: ""
                val tripCity = uri.pathSegments.getOrNull(1) ?: ""
                // postValue hands the triple to observers on the main thread later, not during
                // this call.
                deepLinkViewModel.refreshEvent.postValue(Triple(tripId, tripDate, tripCity))

            }
            // If user is logged in, do nothing
        } else {
            onConfirm()
        }
    }

    private fun handleNotificationIntent(data: NotificationIntentData) {
        // pageId is compared with each NotificationPage value, and a page id that matches none of
        // them is ignored.
        when (data.pageId) {
            NotificationPage.CHECK_IN.value -> {
                //Open checkin page

                val checkInData = CheckInData(
                    checkInMethod = CheckInMethod.NONE,
                    langCode = LocaleManager.getCurrentLocale().toLanguageTag()
                )
                openCheckIn(checkInData)
            }

            NotificationPage.NOTIFICATION_DETAIL.value -> {
                //Open notification detail
                navHostFragmentLiveData?.value?.apply {
                    // The detail screen gets a NotificationData built from the intent's title,
                    // date and content, with 0 and two empty strings for the other fields and true
                    // for the last one.
                    navigate(
                        navController,
                        HomeFragmentDirections.actionToNotificationDetail(
                            NotificationData(
                                0,
                                "",
                                "",
                                data.title,
                                data.date,
                                data.content,
                                true
                            )
                        ),
                        buildSpec().build()
                    )
                }
            }

            NotificationPage.MY_TRIP.value -> {
                //Open my trip page
                onConfirm()
                // Only logged-out users are sent to the Obtenix login; for a logged-in user this
                // branch does nothing beyond selecting the Itinerary tab.
                if (!obtenixViewModel.isLoggedIn()) {
                    // Not logged in
                    // Open the my login page
                    navHostFragmentLiveData?.value?.apply {
                        navigate(
                            navController,
                            MyTripHomeDirections.toObtenixLogin("obtenixLoginMyTrip"),
                            buildSpec().build()
                        )
                    }
                }
            }

            NotificationPage.TALVAVIA.value -> {
                //Open TalvaVia page
                openCustomTab(getTransformedString(R.string.url_more_talvavia))
            }

            NotificationPage.READER.value -> {
                //Open reader page
                openDeepLink()
            }
        }
    }


    private fun handleDeepLinkResult(result: ActivityResult) {
        // Only a result code of 100 with a deepLinkResult extra equal to an ObtenixDeepLink name
        // is acted on; every other result is ignored.
        if (result.resultCode == 100) {
            result.data?.getStringExtra("deepLinkResult")
                ?.let { deepLinkResult ->
                    when (deepLinkResult) {
                        ObtenixDeepLink.BACK.name -> {
                            // Handle back action - no specific navigation needed
                        }

                        ObtenixDeepLink.OBTENIX.name -> {
                            // Navigate to Obtenix home if not already there
                            val currentDest =
                                navHostFragmentLiveData?.value?.navController?.currentDestination
                            // A null current destination also counts as not being on Obtenix home,
                            // so the navigation below is still attempted.
                            if (!(currentDest?.id == R.id.draroToFragment)) {
                                // Popping dashboardFragment inclusively, without saving state,
                                // removes it from the back stack, so Obtenix home replaces it.
                                val navOptions =
                                    NavOptions.Builder()
                                        .setPopUpTo(R.id.dashboardFragment, true, false).build()
                                val bundle = Bundle()
                                navHostFragmentLiveData?.value?.apply {
                                    navigateToId(
                                        navController,
                                        R.id.draroToFragment,
                                        bundle,
                                        navOptions
                                    )
                                }
                            }
                        }

                        ObtenixDeepLink.LOGIN.name -> {
                            // Navigate to Obtenix home to log in
                            val currentDest =
                                navHostFragmentLiveData?.value?.navController?.currentDestination
                            if (!(currentDest?.id == R.id.draroToFragment)) {
                                // The event is posted on both paths, before any navigation, so the
                                // login UI is requested whether or not Obtenix home is already
                                // current.
                                obtenixViewModel.tokenEvent.postValue(true)
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(R.id.dashboardFragment, true, false).build()
                                val bundle = Bundle()
                                navHostFragmentLiveData?.value?.apply {
                                    navigateToId(
                                        navController,
                                        R.id.draroToFragment,
                                        bundle,
                                        navOptions
                                    )
                                }
                            } else {
                                // Otherwise, show the login UI
                                obtenixViewModel.tokenEvent.postValue(true)
                            }
                        }

                        ObtenixDeepLink.DASHBOARD.name -> {

                            // Navigate to dashboard
                            val currentDest =
                                navHostFragmentLiveData?.value?.navController?.currentDestination

                            // Navigating to the dashboard while popping the existing one
                            // inclusively gives a new dashboard entry instead of a second copy on
                            // top.
                            if (currentDest?.id == R.id.dashboardFragment) {
                                // Already on dashboard: navigate to it again, popping the current one
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(R.id.dashboardFragment, true, false).build()
                                val bundle = Bundle()

                                navHostFragmentLiveData?.value?.apply {
                                    navigateToId(
                                        navController,
                                        R.id.dashboardFragment,
                                        bundle,
                                        navOptions
                                    )
                                }
                            } else {
                                // Navigate from Obtenix home to dashboard
                                navHostFragmentLiveData?.value?.apply {
                                    // This action id is named for Obtenix home, so it resolves
                                    // from that destination.
                                    navigateToId(
                                        navController,
                                        R.id.actionDraroToFragmentToDashboardFragment
                                    )
                                }
                            }
                        }
                    }
                }

        }
    }

    /**
     * Denial and grant both lead to the screenshot dialog; only the log line differs.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            Logger2.info("isGranted")
        } else {
            Logger2.info(" Inform user that that your app will not show notifications.")
        }

        showNotificationDialog()
    }

    /**
     * Select a bottom navigation item by id
     */
    private fun selectBottomNavItem(itemId: Int) {
        // Setting selectedItemId acts like tapping that item, so the tab switch runs through the
        // view's item-selection listener; nothing happens while the view is null.
        bottomNavView?.selectedItemId = itemId
    }

    private fun setupNavigation() {
        bottomNavView = findViewById(R.id.bottomNavView)

        // The tab graphs in the order they are passed to setupNavGraphs.
        val navGraphs = listOf(
            R.navigation.nav_home,
            R.navigation.nav_booking,
            R.navigation.nav_obtenix,
            R.navigation.nav_my_trip,
            R.navigation.nav_more
        )

        // setupNavGraphs receives the launch intent as well as the graphs, the fragment manager
        // and the container id.
        navHostFragmentLiveData = bottomNavView?.let { view ->
            setupNavGraphs(
                view,
                navGraphs,
                supportFragmentManager,
                R.id.container,
                intent
            )
        }

        // Runs each time a tab's host is emitted: the toolbar is rebound to that host's controller
        // and the shared listener is moved onto its child fragment manager.
        navHostFragmentLiveData?.observe(this) { navHostFragment ->

            val navController = navHostFragment.navController
            val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
            // findViewById returns null if the layout has no toolbar view, and then no binding
            // happens.
            toolbar?.setupWithNavController(navController)

            val childFragment = navHostFragment.childFragmentManager
            // Removing before adding keeps the listener registered once, even when the same host
            // is emitted again.
            childFragment.removeOnBackStackChangedListener(backStackListener)
            navHostFragment.childFragmentManager.addOnBackStackChangedListener(backStackListener)
        }
    }

    private fun showNotificationDialog() {
        // Both dialog buttons set this flag to false, so the dialog is built only until one of
        // them has been used.
        if (AppSettings.isScreenshotFirstShow) {

            val builder =
                MaterialAlertDialogBuilder(this, android.R.style.Theme_Material_Dialog)

            val view = DialogScreenshotBinding.inflate(layoutInflater)

            builder.setView(view.root)

            // Back presses and outside taps cannot close the dialog, so only the icon or the title
            // text dismisses it.
            builder.setCancelable(false)

            // Set a click listener for the close IconView
            view.iconView.setOnClickListener {

                onDismissNotificationDialog(it)
            }

            // Set an OnClickListener for the confirm TextView
            view.titleText.setOnClickListener {

                onConfirmNotificationDialog(view, it)
            }

            // Set default state from stored preference
            view.toggleSwitch.isChecked = AppSettings.isScreenshotEnabled

            dialog = builder.create()

            // The window is adjusted after create and before show, so centring and the transparent
            // background apply on first display.
            dialog?.window?.let { window ->
                window.setGravity(Gravity.CENTER)
                window.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }

            // Display the dialog
            dialog?.show()
        }

    }

    private fun onDismissNotificationDialog(it: View) {
        // Closing with the icon clears the first-show flag but leaves isScreenshotEnabled
        // unchanged.
        AppSettings.isScreenshotFirstShow = false
        dialog?.dismiss()
    }

    private fun onConfirmNotificationDialog(
        view: DialogScreenshotBinding,
        it: View
    ) {
        AppSettings.isScreenshotFirstShow = false
        // The switch value is stored and passed to setSecure before the dialog is dismissed.
        val enabled = view.toggleSwitch.isChecked
        AppSettings.isScreenshotEnabled = enabled
        setSecure(enabled)
        dialog?.dismiss()
    }

    /**
     * Shows/hides bottom nav based on back stack only.
     */
    private fun updateBottomNavVisibility() {
        // A null count, when no host has been emitted yet, becomes 0 through orZero, so the bar is
        // shown; a count of 1 or more hides it.
        val backStackCount =
            navHostFragmentLiveData?.value?.childFragmentManager?.backStackEntryCount
        if (backStackCount.orZero() > 0) {
            bottomNavView?.hide()
        } else {
            bottomNavView?.show()
        }
    }


    /**
     * The Obtenix tab is the target for deep links opened through ObtenixDeepLinkActivity.
     */
    override fun reset() {
        // Select the Obtenix tab
        selectBottomNavItem(R.id.navObtenix)
    }

    /**
     * Hide bottom navigation
     */
    override fun hideBottomNav() {
        bottomNavView?.hide()
    }


    /**
     * Runs in this order: clears the PNR view model's shared state, logs out, then posts false to
     * loginEvent for its observers.
     */
    fun clearObtenixSession() {
        // Clear any prior Obtenix shared state + session
        deepLinkViewModel.clearSharedState()
        obtenixViewModel.logout()
        obtenixViewModel.loginEvent.postValue(false)
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun onCancel() {
        // Select the Booking tab
        selectBottomNavItem(R.id.navBooking)
    }

    /**
     * handlePnrDeepLink and the MY_TRIP notification path also use this to select the Itinerary
     * tab.
     */
    override fun onConfirm() {
        // Select the Itinerary tab
        selectBottomNavItem(R.id.navItinerary)
    }

    /**
     * Show bottom navigation
     */
    override fun showBottomNav() {
        bottomNavView?.show()
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java",)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            999 -> when (resultCode) {
                RESULT_OK -> {
                    binding?.fragmentContainer?.showSnackbar(R.string.lb_save_obtenix_card_to_google_pay_success)
                }
                RESULT_CANCELED -> Logger2.info("canceled")
                2 -> {
                    data?.let {
                        Logger2.error(it.getStringExtra("extra_api_error_message").orEmpty())
                    }
                    Logger2.error("Save to Google Pay only works on release mode! Please switch to release mode or temporary change default signing config to release mode")
                }
            }
            8861 -> if (resultCode == RESULT_OK && data != null) {
                // EventBus delivers only to subscribers registered at the moment of posting.
                EventBus.getDefault().post(GooglePayResultEvent(PaymentData.getFromIntent(data)))
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is kept so that the Google Pay success snackbar can find its fragment
        // container.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Setup obtenixViewModel with tokens from AppSettings when app opens
        obtenixViewModel.setObtenixToken(AppSettings.obtenixToken)
        // Both tokens are set before the launch intent is handled, because PNR link handling
        // checks obtenixViewModel.isLoggedIn().
        obtenixViewModel.setObtenixRefreshToken(AppSettings.obtenixRefreshToken)

        // When the activity is recreated, setupNavigation runs from onRestoreInstanceState
        // instead, so it runs once per creation; until then, navHostFragmentLiveData stays null.
        if (savedInstanceState == null) {
            setupNavigation()
        }

        // Register Activity Result for E-Ticket Obtenix deep link
        startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleDeepLinkResult(result)
        }

        // Handle obtenix deep link
        if (savedInstanceState == null) intent?.data?.let { uri ->
            when (uri.scheme) {
                "pnr-prod" -> handlePnrDeepLink(uri)
                else -> handleDeepLink(uri)
            }
        }


        // Request Android permission only on Android 13+
        requestNotificationPermission()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Also clears the reference so the finished activity's dialog is not kept.
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Unlike onCreate, a non-PNR link here goes through handleObtenixDeepLink. It keeps the
     * Obtenix stack if that graph is already showing, instead of always switching tabs.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the one read later by onResume, onSaveInstanceState and
        // onRestoreInstanceState; notificationSeen is not reset here.
        setIntent(intent)

        // Handle obtenix deep link
        intent?.data?.let { uri ->
            when (uri.scheme) {
                "pnr-prod" -> handlePnrDeepLink(uri)
                else -> handleObtenixDeepLink(uri)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // The dialog reference is kept, and onResume does not show it again.
        dialog?.dismiss()

        // Clean up backstack listener
        navHostFragmentLiveData?.value?.childFragmentManager?.removeOnBackStackChangedListener(
            backStackListener
        )

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Recreate the navigation
        setupNavigation()
        val intentExtras = intent.extras
        // Defaults to whether the launch intent carried a push message
        notificationSeen = savedInstanceState.getBoolean(
            "notification_seen",
            intentExtras?.containsKey("org.brarotro.mobile.messaging.message").orFalse()
        )
    }

    override fun onResume() {
        super.onResume()
        // Adds the listener to the current host's manager; the observer in setupNavigation moves
        // it whenever the tab's host changes.
        navHostFragmentLiveData?.value?.childFragmentManager?.addOnBackStackChangedListener(
            backStackListener
        )

        // Called directly because back-stack changes made while paused did not reach the listener.
        updateBottomNavVisibility()

        applyWindowInsets(binding?.root)
        applyBottomNavInsets()

        if (!notificationSeen) {
            // The flag is set before parsing, so even extras that parse to null are not examined
            // again.
            intent?.extras?.let { extras ->
                notificationSeen = true
                val data = notificationParser.parseNotificationIntent(extras)
                if (data != null) {
                    handleNotificationIntent(data)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Do not attempt passing 'notification' from intent
        val intentExtras = intent.extras
        // The flag saved is whether the current intent holds the push message extra, not the value
        // of notificationSeen; an intent without that extra saves false, so its extras are parsed
        // again after restoration.
        outState.putBoolean(
            "notification_seen",
            intentExtras?.containsKey("org.brarotro.mobile.messaging.message").orFalse()
        )
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // EventBus accepts registration here because the class has a @Subscribe method,
        // onTrackErrorEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop means no events are delivered to a stopped activity.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Use the currently active nav host controller
        return navHostFragmentLiveData?.value?.navController?.navigateUp() ?: false
    }

    /**
     * MAIN thread mode delivers on the main thread whichever thread posted the event; a null
     * message is logged as an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrackErrorEvent(event: TrackErrorEvent) {
        trackErrorViewModel.logMessage(
            errorMessage = event.message.orEmpty(),
            code = event.jxErrorCode
        )
    }


}
