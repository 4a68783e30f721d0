/*
 * Drives the launch screen. On start it sends the app version, and whether the Play Store is
 * installed, to VersionCheckViewModel, then reacts to the events it emits. Each event does one of
 * three things: it shows a non-cancelable dialog (server down, forced or optional update, network
 * error), starts a Play in-app update, or triggers navigateNext. navigateNext sends users who have
 * not accepted the privacy terms to the privacy screen; otherwise it starts analytics, opens the
 * main activity and finishes this activity shortly after. A missing nav controller or a failed
 * privacy navigation re-fires the new-update event, whose observer retries navigateNext after 300
 * ms.
 */
package com.prinodex.mazu.ui.launch

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import app.appupdate.InAppUpdateStatusInfo
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.AppUtils
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.prinodex.cale.R
import app.core.AppSettings
import app.databinding.BaseGreetingHeaderBinding
import navigation.NavigationUtils
import app.chars.buildSpec
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tracking.AnalyticsTracker
import app.update.VersionCheckViewModel
import app.util.isPlayStoreInstalled

class SplashFragment : BaseFragment<BaseGreetingHeaderBinding>() {
    private val viewModel: VersionCheckViewModel by viewModel()
    /**
     * Receives the in-app update result. It is registered as a field, so it exists before the
     * fragment is created, as registerForActivityResult requires. Both OK and cancel close the
     * host activity, result code 1 continues into the app, and any other code does nothing.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK, Activity.RESULT_CANCELED -> {
                    baseActivity?.finish()
                }

                1 -> {
                    navigateNext()
                }
            }
        }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        binding?.viewModel = viewModel
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if the view is recreated.
        observeViewModel()
        reportAppInfo()
        viewModel.loadAirports()
        viewModel.loadGlobalAirports()
    }

    /**
     * Finishes the host activity after a 250 ms delay on the main thread. Callers use it right
     * after starting the store or another screen.
     */
    private fun scheduleFinish() {
        Handler(Looper.getMainLooper()).postDelayed({
            baseActivity?.finish()
        }, 250)
    }

    /**
     * 跳转Google Play
     */
    private fun openStore() {
        val context = requireContext()
        val appPackageName = context.packageName
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                "market://details?id=${appPackageName}".toUri()
            )
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            AnalyticsTracker.logError(ex.toString())
            runCatching {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=${appPackageName}".toUri()
                )
                startActivity(intent)
            }.onFailure {
                AnalyticsTracker.logError(it.toString())
            }
        }
    }

    /**
     * Chooses the next screen. If the controller is null, or the privacy navigation throws, this
     * sets the new-update event, whose observer calls this method again after 300 ms. It therefore
     * keeps retrying until a navigation goes through.
     */
    private fun navigateNext() {
        val navController = NavigationUtils.findNavController(this@SplashFragment)
        if (navController == null) {
            viewModel.getNewUpdateEvent().value = Unit
            return
        }
        if (!AppSettings.isAcceptPrivacy) {
            val success = runCatching {
                // Popping the splash destination inclusively removes it from the back stack, so
                // pressing back on the privacy screen does not return here.
                navController.navigate(
                    SplashFragmentDirections.actionToPrivacyFragment(),
                    buildSpec()
                        .setPopUpTo(R.id.splashFragment, true)
                        .build()
                )
            }.isSuccess
            if (!success) {
                viewModel.getNewUpdateEvent().value = Unit
            }
        } else {
            val application = requireActivity().application
            // Analytics is initialized only on this path, once the privacy terms are accepted.
            AnalyticsTracker.initialize(
                "YOUR_ANALYTICS_APP_KEY",
                application
            )
            NavigationUtils.navigateSafely(
                navController = navController,
                directions = SplashFragmentDirections.actionToMainActivity(),
                navOptions = buildSpec().build()
            )
            // This activity is finished 250 ms after the navigation is issued.
            scheduleFinish()
        }
    }

    private fun observeViewModel() {
        viewModel.getNewUpdateEvent().observe(viewLifecycleOwner) {
            // LiveData delivers on the main thread, so myLooper is the main looper here. The 300
            // ms delay spaces out repeated navigateNext attempts.
            Looper.myLooper()?.let { looper ->
                Handler(looper).postDelayed(
                    {
                        navigateNext()
                    },
                    300
                )
            }
        }
        viewModel.getServerDownEvent().observe(viewLifecycleOwner) {
            showServerDownDialog()
        }
        viewModel.getForceUpdateEvent().observe(viewLifecycleOwner) {
            showUpdateDialog()
        }

        viewModel.getInAppUpdateEvent().observe(viewLifecycleOwner) {
            showOptionalUpdateDialog()
        }

        viewModel.getOptionalUpdateEvent().observe(viewLifecycleOwner) { status ->
            when (status) {
                is InAppUpdateStatusInfo.Available -> {
                    // The flow starts only when an update is available and permits the IMMEDIATE
                    // type, and its result goes to resultLauncher. Any other status is ignored,
                    // with no navigation.
                    if (status.info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        status.info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    ) {
                        status.startUpdate(resultLauncher)
                    }
                }

                else -> {}
            }
        }

        viewModel.getNoUpdateEvent().observe(viewLifecycleOwner) {
            showNetworkErrorDialog()
        }

        observeErrors(viewModel.errorEvent)
    }

    /**
     * The dialog cannot be dismissed. Confirming reruns reportAppInfo, so the version check
     * repeats until it produces a different event.
     */
    private fun showNetworkErrorDialog() {
        MaterialDialog(requireContext())
            .message(R.string.alert_network_error)
            .cancelable(false)
            .negativeButton(R.string.btn_confirm) {
                reportAppInfo()
            }
            .show()
    }

    /**
     * A forced update offers no way into the app. The only button opens the store and then closes
     * the activity.
     */
    private fun showUpdateDialog() {
        MaterialDialog(requireContext())
            .title(R.string.alert_version_update_title)
            .message(R.string.alert_version_update_content)
            .cancelable(false)
            .positiveButton(R.string.btn_update_now) {
                openStore()
                scheduleFinish()
            }
            .show()
    }

    private fun showOptionalUpdateDialog() {
        MaterialDialog(requireContext())
            .title(R.string.alert_version_update_title)
            .message(R.string.alert_version_update_content)
            .cancelable(false)
            .positiveButton(R.string.btn_update_now) {
                openStore()
                scheduleFinish()
            }
            .negativeButton(R.string.btn_update_later) {
                // Deferring saves the server version and the later-update flag in AppSettings
                // before moving on through navigateNext.
                AppSettings.laterUpdateServerVersion = viewModel.getServerVersion()
                AppSettings.isLaterUpdate = true
                navigateNext()
            }
            .show()
    }

    /**
     * With the server down, the single button only closes the activity.
     */
    private fun showServerDownDialog() {
        MaterialDialog(requireContext())
            .title(R.string.alert_server_down_title)
            .message(R.string.alert_server_down_content)
            .cancelable(false)
            .positiveButton(R.string.btn_confirm) {
                baseActivity?.finish()
            }
            .show()
    }

    /**
     * Starts the version check. Its outcome arrives only through the events observed in
     * observeViewModel.
     */
    private fun reportAppInfo() {
        val appVersion = AppUtils.getAppVersionName()
        val context = requireContext()
        val installGp = context.isPlayStoreInstalled()
        viewModel.checkAppVersion(appVersion, installGp)
    }
}
