/*
 * Shows the member passenger page of booking and ties its pickers and included field layouts to a
 * PassengerInfoViewModel owned by the grandparent fragment. onViewCreated registers navigation and
 * scroll-to-top observers on the view lifecycle, then binds the form fields once directly and
 * again on every memberContentFlow emission. Each bind first forces the loyalty row visible and
 * the frequent-flyer input enabled. The title note gets an inline logo image.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.binding2.scrollToTop
import app.cale.checkable.bindDividedFieldWithCode
import app.databinding.PassengerInfoMemberBinding
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindTextView
import com.prinodex.mazu.ui.common.bindCompactView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.NavigationUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MemberPassengerFragment :
    BaseFragment<PassengerInfoMemberBinding>() {
    // Shared with the grandparent fragment that hosts the passenger pages.
    public val viewModel: PassengerInfoViewModel by lazy {
        // Resolved on first use, so the fragment must already sit two levels deep;
        // requireParentFragment throws IllegalStateException otherwise.
        requireParentFragment().requireParentFragment().getViewModel<PassengerInfoViewModel>()
    }

    private fun bindViewModel() {
        // Does nothing when the binding is null.
        binding?.let { b ->
            val form = viewModel.viewState
            // Set on every bind, so each memberContentFlow emission restores these flags.
            form.loyaltyProgram.setVisible(true)
            form.frequentFlyerIdInput.enabledFlow.value = true
            b.nationalityPicker.bindCompactView(form.identityNotice)
            b.birthdatePicker.bindCompactView(form.loyaltyProgram)
            b.seatInclude.bindDividedFieldWithCode(form.frequentFlyerIdInput)
            // The email field comes from viewModel.member, not from viewState like its neighbours.
            b.contactInclude.bindDividedFieldWithCode(viewModel.member.email)
            b.documentInclude.bindDividedFieldWithCode(form.passportField)

            b.documentTypePicker.bindCompactView(form.documentRequired)
            b.issuerPicker.bindCompactView(form.issueRequired)
            b.expiryPicker.bindCompactView(form.expirationDateRequired)
            b.countryPicker.bindCompactView(form.regionRequired)
            b.genderPicker.bindCompactView(form.genderRequired)
            b.emergencyInclude.bindDividedFieldWithCode(form.ktnField)
            b.bindTextView(b.textTitle, viewModel.currentPassengerLabel)
        }

    }

    private fun setupProgramTitle() {
        binding?.also { b ->
            val tsaTitle = b.textNote
            tsaTitle.text = getString(R.string.lb_tsa_pre_check_program_title)
                .let { SpannableStringBuilder(it) }
                .also { it.append("  ") }
                .also {
                    // For a 10-character title, two spaces make the length 12, so the span covers
                    // [11, 12): the logo replaces the last space and the first space stays as a
                    // gap.
                    val index = it.length - 1
                    val span = ImageSpan(
                        tsaTitle.context,
                        R.drawable.logo_24_px_tsa_pre
                    )
                    it.setSpan(span, index, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }

            // Needed for clickable spans in the notice to respond to taps.
            b.emergencyInclude.tvNotice.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { b ->
            b.setPassengerPresenter(viewModel)
            // Tied to viewLifecycleOwner, so observers go away with the view and are not stacked
            // when the view is recreated.
            viewModel.navigateToContactEvent.observe(viewLifecycleOwner) {
                NavigationUtils.navigate(findNavController(), R.id.actionMemberToContact)
            }
            viewModel.navigateToInputEvent.observe(viewLifecycleOwner) {
                NavigationUtils.navigate(findNavController(), R.id.actionMemberToInput)
            }
            val s = this@MemberPassengerFragment
            viewModel.scrollEvent.observe(viewLifecycleOwner) { b.scrollView.scrollToTop() }
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels any unfinished collector block when a newer value arrives.
                s.viewModel.memberContentFlow.collectLatest { s.bindViewModel() }
            }
            s.bindViewModel()
        }
        // Runs outside the let block but does its own null check on binding.
        setupProgramTitle()
    }
}
