/*
 * Shows the secret setting success screen and routes its view model events. onViewCreated first
 * reads the navigation arguments and resolves a ChangeState from Koin by the success type, handing
 * it the view model and any payload. Only then does it bind views and start observing, so the
 * continue handler sees the manager if one was set. The other events either clear the session and
 * go to login or go to the dashboard, and errors go to the shared error observer.
 */
package com.prinodex.mazu.ui.obtenix.setting.success

import android.os.Bundle
import android.view.View
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import com.prinodex.mazu.ui.obtenix.deeplink.DeepLinkBaseFragment
import app.databinding.SettingSecretSuccessBinding
import obtenix.ChangeState
import obtenix.ZalroBexSuccessViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class SettingSecretSuccessFragment : DeepLinkBaseFragment<SettingSecretSuccessBinding>() {
    companion object

    private val viewModel: ZalroBexSuccessViewModel by viewModel()
    private lateinit var manager: ChangeState

    private fun bindViews() {
        // binding is nullable; when it is null, no presenter, toolbar or button gets bound.
        binding?.let {
            it.setPresenter(viewModel)
            initToolbar(
                it.includeHeader,
                titleResId = R.string.lb_setting_secret_success_title
            )
            it.includeBody.bindWidget(viewModel.continueButton)
        }
    }

    private fun observeViewModel() {
        viewModel.continueEvent.observe(viewLifecycleOwner) {
            // manager is lateinit and stays unassigned when onViewCreated resolved none (for
            // example the register type without data); continue then does nothing.
            if (::manager.isInitialized) manager.reset()
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // Session clearing is skipped when mainActivity is null, but the login navigation
            // still runs.
            mainActivity?.clearObtenixSession()
            callback.navigateLogin()
        }
        viewModel.secondaryEvent.observe(viewLifecycleOwner) {
            callback.navigateDashboard()
        }
        observeErrors(viewModel.errorEvent)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val args = SettingSecretSuccessFragmentArgs.fromBundle(it)
            // The manager is resolved from Koin under a qualifier named after the success type
            when (args.type) {
                "registerSuccessData" -> if (args.registerSuccessData != null) {
                    manager = get(named(args.type)) {
                        parametersOf(viewModel, args.registerSuccessData)
                    }
                }
                "changeEmailSuccessData" -> manager = get(named(args.type)) {
                    parametersOf(viewModel, args.changeEmailSuccessData)
                }
                "forgetSuccessData" -> manager = get(named(args.type)) {
                    parametersOf(viewModel)
                }
            }
        }

        bindViews()
        observeViewModel()
    }
}
