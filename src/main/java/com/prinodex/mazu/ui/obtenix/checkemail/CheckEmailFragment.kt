/*
 * Shows a check-your-email screen for the SendEmailData in the fragment arguments. The view model
 * and an EmailState resolved from Koin both get that data. Clicks reach the fragment as view IDs
 * through the view model's clickHandler, and a resend goes to the EmailState only after the
 * cooldown ends. Back presses are swallowed, so the toolbar close button is the way out.
 */
package com.prinodex.mazu.ui.obtenix.checkemail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import app.databinding.ResendEmailBaseBinding
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.auth.resendemail.EmailState
import app.auth.resendemail.ResendEmailViewModel
import app.tracking.AnalyticsTracker

class CheckEmailFragment : BaseFragment<ResendEmailBaseBinding>() {

    /**
     * Built on first access. API 33 and above use the typed getParcelable, older ones the untyped
     * call plus a safe cast, so a value of another type becomes null.
     */
    private val viewModel: ResendEmailViewModel by viewModel {
        val bundle = requireArguments()
        parametersOf(
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("sendEmailData", SendEmailData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("sendEmailData") as? SendEmailData
            },
        )
    }

    private lateinit var manager: EmailState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = "member/confirmation-email"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val args = CheckEmailFragmentArgs.fromBundle(it)
            // The Koin qualifier is the name of the data's type, so each type maps to its own
            // EmailState binding, which receives this view model and the same data.
            manager = get(named(args.sendEmailData.type.name)) {
                parametersOf(viewModel, args.sendEmailData)
            }
        }

        setupToolbar()
        observeEvents()
    }

    private fun setupToolbar() {
        baseActivity?.let {
            // The callback is tied to this fragment's lifecycle and is removed when that lifecycle
            // is destroyed.
            it.onBackPressedDispatcher.addCallback(
                this,
                true,
            ) {
                // Consume back presses so this screen cannot be left by going back
            }
        }

        binding?.apply {
            // Hands the fragment's view model to the binding, so the layout works with the same
            // instance that observeEvents listens to.
            viewModel = this@CheckEmailFragment.viewModel
            initToolbar(
                appbar,
                titleResId = R.string.lb_check_email_title,
                leftVisible = true,
                leftCallback = {
                    screenPath?.let {
                        AnalyticsTracker.instance.logClick(
                            "appCloseBtn",
                            it,
                        )
                    }

                    findNavController().apply {
                        // Pops back to the graph's start destination but keeps it on the stack,
                        // since inclusive is false.
                        popBackStack(graph.startDestinationId, false)
                    }
                },
            )
        }
    }

    private fun observeEvents() {
        viewModel.clickHandler.observe(viewLifecycleOwner) { viewId ->
            when (viewId) {
                R.id.tvServiceCenter -> requireContext().openCustomTab(
                    getTransformedString(
                        R.string.url_contact_us_location_information,
                    ),
                )

                R.id.btnResend -> {
                    // A null cooldown value counts as unfinished, so resend is ignored until the
                    // view model sets it to true.
                    if (viewModel.cooldownFinished.value != true) return@observe
                    manager.resend()
                }
            }
        }
        observeErrors(viewModel.eventBus)
    }
}
