/*
 * Shows the privacy policy screen. Its back button closes the hosting activity. Accepting records
 * consent, initializes analytics with the application, navigates to the main activity, and then
 * finishes the hosting activity after a short delay.
 */
package com.prinodex.mazu.ui.launch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.chars.buildSpec
import app.core.AppSettings
import app.databinding.PrivacyBinding
import app.tracking.AnalyticsTracker
import com.prinodex.cale.R
import navigation.NavigationUtils

class PrivacyFragment : BaseFragment<PrivacyBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // 設定 AppBar
            initToolbar(
                appbarBinding = appbar,
                titleResId = R.string.lb_privacy_policy_title,
                leftVisible = true,
                leftCallback = {
                    // 關閉 Activity
                    baseActivity?.finish()
                }
            )

            // 接受並繼續
            setThrottledClick(btnStart) {
                // 記錄已經接受隱私權政策
                AppSettings.isAcceptPrivacy = true
                // 初始化追蹤
                AnalyticsTracker.apply {
                    // Tracking is set up only after acceptance is stored. It gets the application
                    // object, not the activity, so it is not tied to this screen's lifetime.
                    initialize("YOUR_APP_ID", requireActivity().application)
                    resetMinevelSession()
                }
                NavigationUtils.navigate(
                    findNavController(),
                    PrivacyFragmentDirections.actionToMainActivity(),
                    buildSpec().build()
                )
                // Finishing is deferred until after navigate has been called rather than done
                // inline within the click.
                scheduleFinish()
            }
        }
    }

    private fun scheduleFinish() {
        val host = this
        Handler(Looper.getMainLooper()).postDelayed({
            // baseActivity is read when the delayed task runs, 250 ms later. If the fragment has
            // lost its activity by then, the safe call skips finish.
            host.baseActivity?.finish()
        }, 250)
    }
}
