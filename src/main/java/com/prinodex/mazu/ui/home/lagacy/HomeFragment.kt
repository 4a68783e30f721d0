/*
 * Runs the home screen: a news ticker that rotates titles with a MotionLayout, a ViewPager2 banner
 * of flight and airport cards, and buttons whose clicks arrive as view ids through the view
 * model's clickEvents. onCreate loads country codes once per fragment instance, and onViewCreated
 * builds the pager, registers the push-message receiver, binds the view model, attaches observers
 * and then starts the loads. Ticker page count, ticker progress and banner page index live in
 * HomeViewModel, so they survive view recreation. setupPager must run before the observers,
 * because each pager-related observer reaches the adapter through a safe call and silently drops
 * updates while it is null. onDestroyView undoes the receiver registration and resets the loading
 * flags.
 */
package com.prinodex.mazu.ui.home.lagacy

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import apierror.MyTripViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CheckInMethod
import com.prinodex.mazu.core.model.local.checkin.CheckInData
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import core.AppEnvironment
import app.core.PushNotificationManager
import app.databinding.HomeFragmentBinding
import app.event.HomeEvent
import extensions.innerRecyclerView
import app.binding2.openCheckIn
import app.binding2.openCustomTab
import app.binding2.getTransformedString
import androidx.activity.result.contract.ActivityResultContracts
import app.home.HomeBannerAdapter
import app.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.play.core.ktx.AppUpdateResult
import app.core2.LocaleManager
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tracking.AnalyticsTracker
import app.chars.buildSpec
import app.util.isPlayStoreInstalled

class HomeFragment : BaseFragment<HomeFragmentBinding>() {

    /**
     * Created in setupPager and replaced on each new view; observers update it only through ?.run.
     */
    private var pagerAdapter: HomeBannerAdapter? = null

    private val appPreferences: PushNotificationManager by inject()

    /**
     * Activity-scoped, so this instance and ancillaryViewModel are shared with other fragments of
     * the same activity, while mainViewModel is scoped to this fragment and receives both through
     * Koin's parametersOf.
     */
    private val homeViewModel: ObtenixSessionViewModel by activityViewModel()
    private val ancillaryViewModel: MyTripViewModel by activityViewModel()
    private val mainViewModel: HomeViewModel by viewModel(
        parameters = { parametersOf(homeViewModel, ancillaryViewModel) },
    )

    /**
     * Kept in a field so the close-news click handler can refer to the same listener instance that
     * was set on the news MotionLayout.
     */
    private var newsTransitionListener: MotionLayout.TransitionListener? = null

    // Closes the screen once the update flow returns, whether accepted or cancelled
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
                // Any other result code leaves the activity open; the launcher is registered as a
                // field because registerForActivityResult must be called before the fragment is
                // created.
                activity?.finish()
            }
        }

    /**
     * Marks the bell icon as selected whenever a local broadcast with messageReceivedKey arrives;
     * it is registered only between onViewCreated and onDestroyView.
     */
    private val refreshReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                binding?.iconImage?.setSelected(true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = ""
        // Runs in onCreate rather than onViewCreated, so returning from the back stack with a new
        // view does not reload the codes.
        mainViewModel.loadCountryCodes()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is activity-scoped, so a stuck true would outlive this screen; postValue
        // applies it asynchronously, unlike the setValue used for mainViewModel.
        homeViewModel.run {
            if (loading.value == true) loading.postValue(false)
        }
        mainViewModel.run {
            loading.setValue(false)
            // Stops the view model's subscriptions with the view even though the view model itself
            // stays alive.
            disposables.clear()
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede observeViewModels so pagerAdapter exists when the first LiveData values are
        // delivered.
        setupPager()
        LocalBroadcastManager
            .getInstance(requireContext())
            .registerReceiver(
                refreshReceiver,
                IntentFilter(PushNotificationManager.messageReceivedKey),
            )
        // Reads the stored state on each view creation, because broadcasts sent while no view
        // existed were not received.
        refreshBannerState()
        binding?.let { binding ->
            binding.setViewModel(this.mainViewModel)
            // Autosize APIs on TextView need API 26 (O), hence the version check; other locales
            // keep the layout's text settings.
            if (LocaleManager.isJapanese() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.labelSeven.run {
                    maxLines = 1
                    setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                    // Sizes range from 21 sp to 48 sp in 2 sp steps and replace the defaults set
                    // on the previous line.
                    setAutoSizeTextTypeUniformWithConfiguration(
                        21,
                        48,
                        2,
                        TypedValue.COMPLEX_UNIT_SP,
                    )
                }
            }
            observeViewModels()
            mainViewModel.run {
                updateLoggedInState()
                loadLoggedInItinerary()
                loadCmsNotifications()
                loadTripData()
                checkAppVersion(AppUtils.getAppVersionName(), requireContext().isPlayStoreInstalled())
            }
        }
    }

    private fun scheduleFinish() {
        // Finishes the host activity 250 ms later on the main thread; activity?. skips it if the
        // fragment has detached by then.
        Handler(Looper.getMainLooper()).postDelayed({ activity?.finish() }, 250)
    }

    // Opens the store listing, falling back to the web page
    private fun openPlayStore() {
        val packageName = requireContext().packageName
        // The market scheme needs a store app; without one startActivity throws
        // ActivityNotFoundException and the web listing is tried instead, and a second failure is
        // only logged.
        try {
            val intent =
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=$packageName"),
                )
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            AnalyticsTracker.logErrorMessage(exception.toString())
            runCatching {
                val intent =
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=$packageName",
                        ),
                    )
                startActivity(intent)
            }.onFailure {
                AnalyticsTracker.logErrorMessage(it.toString())
            }
        }
    }

    private fun startCheckIn(data: CheckInData) {
        requireContext().openCheckIn(data)
    }

    private fun navigateToNotification() {
        findNavController().safeNavigate(
            R.id.actionHomeFragmentToNavNotification,
            null,
            buildSpec().build(),
        )
    }

    private fun navigateToTest() {
        // In non-debug builds a tap on the logo does nothing.
        if (AppEnvironment.isDebugBuild()) {
            findNavController().safeNavigate(R.id.actionHomeFragmentToTestFragment)
        }
    }

    private fun observeViewModels() {
        binding?.let { binding ->
            mainViewModel.run {
                // The ticker treats the page count as an ever-growing index taken modulo the list
                // size, so the list cycles without bounds checks.
                newsList.observe(viewLifecycleOwner) { listNews ->
                    fun updateTextToPage() {
                        binding.subtitleText.run {
                            // Example: with 3 items and page count 4, the subtitle shows item 1 (4
                            // % 3) and the title shows item 0 ((4 − 1) % 3), so the title holds
                            // the previous entry and the subtitle the current one.
                            val data = listNews[getPageCount() % listNews.size]
                            text = data.title
                            setOnClickListener { requireContext().openCustomTab(data.url) }
                        }
                        binding.titleText.run {
                            // At page 0 there is no previous entry, so the title keeps its text
                            // and the layout jumps straight to the end state.
                            if (getPageCount() != 0) {
                                val data = listNews[(getPageCount() - 1) % listNews.size]
                                text = data.title
                                setOnClickListener { requireContext().openCustomTab(data.url) }
                            }
                        }
                        if (getPageCount() == 0) binding.motionLayout.jumpToState(R.id.endSet)
                    }
                    // Stays true until the close-news button sets it back to false.
                    busy.setValue(true)

                    // Only lists of more than one item animate; a single item is shown statically
                    // in the else branch.
                    if (listNews.size > 1) {
                        newsTransitionListener =
                            object : MotionLayout.TransitionListener {
                                override fun onTransitionChange(
                                    motionLayout: MotionLayout,
                                    startId: Int,
                                    endId: Int,
                                    progress: Float,
                                ) {
                                    // Saving progress lets a recreated view resume a half-finished
                                    // transition instead of restarting it.
                                    setProgress(progress)
                                }

                                override fun onTransitionStarted(
                                    motionLayout: MotionLayout,
                                    startId: Int,
                                    endId: Int,
                                ) {
                                    // Text is set at the start of every transition so both lines
                                    // match the page count the animation is about to reveal.
                                    updateTextToPage()
                                }

                                // The news scene declares no triggers.
                                override fun onTransitionTrigger(
                                    motionLayout: MotionLayout,
                                    triggerId: Int,
                                    positive: Boolean,
                                    progress: Float,
                                ) = Unit

                                override fun onTransitionCompleted(
                                    motionLayout: MotionLayout,
                                    currentId: Int,
                                ) {
                                    // Builds the loop: after each completed transition it waits 3
                                    // s, advances the page, resets to the start state and animates
                                    // again, and the coroutine belongs to the view tree's
                                    // lifecycle, so it is cancelled when that lifecycle is
                                    // destroyed.
                                    binding.motionLayout.findViewTreeLifecycleOwner()?.let { owner ->
                                        owner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                                            delay(3000)
                                            setPageCount(getPageCount() + 1)
                                            binding.motionLayout.jumpToState(R.id.startSet)
                                            binding.motionLayout.transitionToEnd()
                                        }
                                    }
                                }
                            }

                        binding.motionLayout.run {
                            setTransitionListener(newsTransitionListener)
                            // Progress 1.0 means the previous transition had finished, so the next
                            // page is taken; otherwise, for example at 0.4, the animation resumes
                            // from 40 %. transitionToEnd then runs in both cases.
                            if (mainViewModel.getProgress() == 1.0f) {
                                setPageCount(getPageCount() + 1)
                            } else {
                                setProgress(mainViewModel.getProgress())
                            }
                            transitionToEnd()
                        }
                    } else {
                        binding.subtitleText.run {
                            val data = listNews.first()
                            text = data.title
                            setOnClickListener { requireContext().openCustomTab(data.url) }
                        }
                        binding.motionLayout.jumpToState(R.id.endSet)
                    }
                }

                comingFlightData.observe(viewLifecycleOwner) { flightData ->
                    pagerAdapter?.run {
                        // When a flight first appears (null to non-null) the pager returns to page
                        // 0 so the new card is visible.
                        if (this.flightData == null && flightData != null) {
                            resetPager()
                        }
                        this.flightData = flightData
                        notifyDataSetChanged()
                    }
                }

                airportList.observe(viewLifecycleOwner) { airports ->
                    pagerAdapter?.run {
                        setItems(airports)
                        notifyDataSetChanged()
                    }
                }

                loading.observe(viewLifecycleOwner) { loading ->
                    pagerAdapter?.run {
                        setShowDetails(loading)
                        notifyDataSetChanged()
                    }
                }

                // Events are view ids; ids without a branch are ignored.
                clickEvents.observe(viewLifecycleOwner) {
                    when (it) {
                        R.id.btnNotification -> navigateToNotification()
                        R.id.ivLogo -> navigateToTest()
                        R.id.btnAddTrip -> {
                            AnalyticsTracker.logClick("appHomeAddTrip")
                            // getRetrieve selects the argument passed to the inquiry screen,
                            // either "memberTripMerge" or "inquiry".
                            findNavController().safeNavigate(
                                HomeFragmentDirections.Companion.actionToMyTripInquiry(
                                    if (getRetrieve()) "memberTripMerge" else "inquiry",
                                ),
                                buildSpec().build(),
                            )
                        }
                        R.id.btnBooking -> {
                            AnalyticsTracker.logClick("appHomeToBkg", "Top")
                            // Both booking buttons act the same and differ only in the analytics
                            // label, "Top" here and "Mid" below.
                            mainActivity?.onCancel()
                        }
                        R.id.tvPromoBuyNow -> {
                            AnalyticsTracker.logClick("appHomeToBkg", "Mid")
                            mainActivity?.onCancel()
                        }
                        R.id.btnCloseNews -> {
                            // Removing the listener stops onTransitionCompleted from scheduling
                            // further 3 s cycles.
                            binding.motionLayout.removeTransitionListener(newsTransitionListener)
                            binding.motionLayout.setTransitionListener(null)
                            mainViewModel.run {
                                busy.setValue(false)
                                refreshing.setValue(true)
                            }
                        }
                        R.id.btnCheckIn -> {
                            AnalyticsTracker.logClick("appHomeToCheckIn")
                            // Passes the current locale as a BCP 47 tag, for example "ja-JP".
                            startCheckIn(checkInData(CheckInMethod.PNR, LocaleManager.currentLocale.toLanguageTag()))
                        }
                        R.id.btnLoginRegister -> {
                            AnalyticsTracker.logClick("appHomeToCos")
                            mainActivity?.reset()
                        }
                        R.id.ivEmergencyClose -> setManualClose()
                        // The banner container and its icon open the same device-type URL.
                        R.id.clEmergency, R.id.ivEmergency -> requireContext().openCustomTab(getUrlWithDeviceType())
                        else -> Unit
                    }
                }
                // The session is cleared before the dialog appears, and the dialog cannot be
                // dismissed by back press or outside touch.
                obtenixErrorEvents.observe(viewLifecycleOwner) { result ->
                    mainActivity?.clearObtenixSession()
                    MaterialDialog(appContext).run {
                        cancelable(false)
                        message(text = ErrorMessage.newInstance(result).message(appContext))
                        show()
                        positiveButton(R.string.btn_confirm)
                    }
                }

                // Starts the update flow when an immediate update is available
                myTripEvents.observe(viewLifecycleOwner) {
                    if (it is AppUpdateResult.Available) {
                        if (it.updateInfo.updateAvailability() == 2 && it.updateInfo.isUpdateTypeAllowed(1)) {
                            // Its result reaches activityLauncher, which finishes the activity
                            // once the flow returns.
                            it.startImmediateUpdate(activityLauncher)
                        }
                    }
                }

                dialogEvents.observe(viewLifecycleOwner) {
                    showUpdateDialog()
                }

                // clearData here resolves to mainViewModel, since this sits inside
                // mainViewModel.run.
                ancillaryViewModel.navEvent.observe(viewLifecycleOwner) { _ ->
                    clearData()
                }

                homeViewModel.run {
                    logoutEvent.observe(viewLifecycleOwner) { _ ->
                        mainViewModel.clearData()
                    }
                    // The pager is reset only when a flight card is present; the refreshWeather
                    // flag goes straight to resetSession.
                    refreshEvent.observe(viewLifecycleOwner) { refreshWeather ->
                        if (mainViewModel.comingFlightData.value != null) resetPager()
                        mainViewModel.resetSession(refreshWeather)
                    }
                }
                // Shares the error channel with BaseFragment's common handling.
                observeErrors(errorEvent)
            }
        }
    }

    private fun resetPager() {
        binding?.pager?.run {
            // Jumps without animation, and also zeroes the page count that drives the news ticker.
            setCurrentItem(0, false)
            mainViewModel.setPageCount(0)
        }
    }

    private fun setupPager() {
        binding?.let { binding ->
            binding.pager.offscreenPageLimit = 3
            // innerRecyclerView may return null, in which case the overscroll setting is skipped.
            binding.pager
                .innerRecyclerView()
                ?.overScrollMode = View.OVER_SCROLL_NEVER

            pagerAdapter =
                HomeBannerAdapter { view ->
                    if (view is HomeEvent.CoBrandClickEvent) {
                        context?.let {
                            it.openCustomTab(it.getTransformedString(R.string.url_bank_discount))
                        }
                    } else if (view is HomeEvent.CheckInEvent) {
                        // The check-in and seat-selection branches go to the same ancillary
                        // destination with "flowFromHome" and the trip, differing only in which
                        // ancillaryViewModel event they set and the analytics label.
                        ancillaryViewModel.toastEvent.setValue(Unit)
                        AnalyticsTracker.logClick("appHomeToAncillary", "seat")
                        // A missing nav controller skips navigation rather than throwing.
                        findNavControllerOrNull()?.run {
                            safeNavigate(
                                HomeFragmentDirections.Companion.actionToNavAncillary("flowFromHome", view.trip),
                                buildSpec().build(),
                            )
                        }
                    } else if (view is HomeEvent.SeatSelectionEvent) {
                        ancillaryViewModel.errorEvent.setValue("")
                        AnalyticsTracker.logClick("appHomeToAncillary", "meal")
                        findNavControllerOrNull()?.run {
                            safeNavigate(
                                HomeFragmentDirections.Companion.actionToNavAncillary("flowFromHome", view.trip),
                                buildSpec().build(),
                            )
                        }
                    }
                }.apply {
                    // Seeds the adapter with the airports already loaded, so pages exist before
                    // the airportList observer fires.
                    setItems(mainViewModel.airportList.value ?: emptyList())
                }
            binding.pager.adapter = pagerAdapter
            binding.pager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mainViewModel.setPageIndex(position)
                    }
                },
            )
            // The empty configuration leaves the tabs without text, so they act only as page
            // indicators.
            TabLayoutMediator(binding.tabs, binding.pager) { _, _ ->
            }.attach()
            binding.pager.setCurrentItem(mainViewModel.getPageIndex(), false)
        }
    }

    private fun showUpdateDialog() {
        // The dialog cannot be cancelled, so its only way out is the update button, which opens
        // the store and closes the activity 250 ms later.
        MaterialDialog(requireContext())
            .title(R.string.alert_version_update_title)
            .message(R.string.alert_version_update_content)
            .cancelable(false)
            .positiveButton(R.string.btn_update_now) {
                openPlayStore()
                scheduleFinish()
            }.show()
    }

    private fun refreshBannerState() {
        binding?.let { binding ->
            binding.iconImage.run {
                // Hidden entirely when push is disabled; selected only when push is enabled and
                // unseen messages exist.
                visibility = if (PushNotificationManager.isPushEnabled()) View.VISIBLE else View.GONE
                setSelected(
                    PushNotificationManager.isPushEnabled() && appPreferences.hasUnseenMessages(requireContext()),
                )
            }
        }
    }
}
