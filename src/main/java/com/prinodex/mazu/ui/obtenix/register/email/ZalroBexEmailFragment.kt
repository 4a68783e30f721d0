/*
 * Runs the email step of registration: it binds the layout to a Koin-provided EmailCheckViewModel
 * and fills the terms text with two links, each opening its URL in a custom tab. onViewCreated
 * runs three steps in order: view setup, then observers, then binding the email field and continue
 * button to view model state. A continue-button focus event is logged and leads to checkEmail2. A
 * later navigateEvent passes its RegisterData to the name step through the generated directions.
 */
package com.prinodex.mazu.ui.obtenix.register.email

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.RegisterEmailBinding
import app.cale.checkable.bindPlainEditBehavior
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import app.chars.buildSpec
import org.koin.androidx.viewmodel.ext.android.viewModel
import navigation.safeNavigate
import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedList
import app.tracking.AnalyticsTracker
import ui.emailcheck.EmailCheckViewModel

class ZalroBexEmailFragment : BaseFragment<RegisterEmailBinding>() {

    /**
     * One shared instance is set on the binding, observed for events, and bound to the email input
     * and continue button.
     */
    private val viewModel: EmailCheckViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so it is assigned before any of the view setup in onViewCreated runs.
        subPath = "obtenix/obtenix-plan/join-obtenix"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        bindEmailState()
    }

    private fun setupViews() {
        binding?.apply {
            setViewModel(this@ZalroBexEmailFragment.viewModel)
            // If screenPath is null the close click is not logged, but the back stack is still
            // popped.
            val navigateBack: () -> Unit = {
                screenPath?.let { AnalyticsTracker.logClick("appCloseBtn", it) }
                findNavController().popBackStack()
            }
            initToolbar(
                appbar,
                titleResId = R.string.lb_register_email_title,
                rightVisible = true,
                rightCallback = navigateBack,
            )
            // Each link label is paired with its own click handler in the span list below, member
            // enrollment first and privacy policy second.
            val aftLink = getString(R.string.lb_member_enrollment)
            val ppLink = getString(R.string.lb_privacy_policy)
            titleText.apply {
                text = getString(R.string.cp_join_obtenix_rule).formatSpannedList(
                    spanContentList = listOf(
                        SpanContent(
                            aftLink,
                            ClickableLinkSpan(true) {
                                // The URL resource goes through getTransformedString before it is
                                // handed to openCustomTab.
                                requireContext().openCustomTab(getTransformedString(R.string.url_member_enrollment))
                            },
                        ),
                        SpanContent(
                            ppLink,
                            ClickableLinkSpan(true) {
                                requireContext().openCustomTab(getTransformedString(R.string.url_terms_privacy_policy))
                            },
                        ),
                    ),
                )
                // A TextView only passes taps to ClickableLinkSpan when it has LinkMovementMethod,
                // so without this line the links would not respond.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Only btnContinue is handled here; events carrying any other view id are ignored.
            focusEvent.observe(viewLifecycleOwner) { viewId ->
                when (viewId) {
                    R.id.btnContinue -> {
                        AnalyticsTracker.logEvent("appJoinMailNext")
                        checkEmail2()
                    }
                }
            }
            // Observing with viewLifecycleOwner means no navigation is attempted after this
            // fragment's view is destroyed.
            navigateEvent.observe(viewLifecycleOwner) { registerData ->
                // 切換到下一步
                val action = ZalroBexEmailFragmentDirections.Companion.actionToRegisterName(registerData)
                findNavController().safeNavigate(action, buildSpec().build())
            }
            observeErrors(eventBus)
        }
    }

    private fun bindEmailState() {
        binding?.apply {
            edtEmail.bindPlainEditBehavior(this@ZalroBexEmailFragment.viewModel.emailInput)
            btnContinue.bindWidget(this@ZalroBexEmailFragment.viewModel.continueButton)
        }
    }
}
