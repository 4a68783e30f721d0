/*
 * Shows one passenger's input form and fills every field and spinner from the shared
 * PassengerInfoViewModel's viewState. The form is bound once when the view is created, then again
 * on each inputContentFlow emission, so the view model drives refreshes. LiveData events from the
 * view model trigger navigation to the contact or member screens and scroll the form to the top.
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
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindCompactView
import com.prinodex.mazu.ui.common.bindTextView
import app.databinding.IncludePassengerInfoInputBinding
import app.cale.checkable.bindDividedField
import app.cale.checkable.bindDividedFieldWithCode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.binding2.scrollToTop

class InputPassengerFragment : BaseFragment<IncludePassengerInfoInputBinding>() {
  // The view model is owned by the grandparent fragment.
  val viewModel: PassengerInfoViewModel by lazy {
    // The lookup is lazy, so it runs on first use; both requireParentFragment calls throw unless
    // this fragment is nested two levels deep and attached.
    requireParentFragment().requireParentFragment().getViewModel<PassengerInfoViewModel>()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding?.run {
      setPassengerInfoViewModel(viewModel)

      // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and not
      // added twice when it is recreated.
      viewModel.navigateToContactEvent.observe(viewLifecycleOwner) {
        findNavController().safeNavigate(R.id.actionInputToContact)
      }

      viewModel.navigateToMemberEvent.observe(viewLifecycleOwner) {
        findNavController().safeNavigate(R.id.actionInputToMember)
      }

      viewModel.scrollEvent.observe(viewLifecycleOwner) {
        scrollView.scrollToTop()
      }

      titleText.setOnClickListener {
        // Tapping the title writes the confirm button's id into the view model as a signal value.
        viewModel.nextPassengerButton.value = R.id.btnConfirm
      }
    }

    // collectLatest cancels an unfinished rebind when a newer value arrives, and the view-scoped
    // launch stops collecting when the view goes away.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.inputContentFlow.collectLatest {
        bindFormFields()
      }
    }

    bindFormFields()
    bindTsaPreCheckText()
  }

  private fun bindTsaPreCheckText() {
    binding?.run {
      noticeText.text =
        SpannableStringBuilder(getString(R.string.lb_tsa_pre_check_program_title)).apply {
          // Two spaces are appended but the span covers only the last one (length - 1 to length),
          // so the logo replaces that space and the first remains as a gap.
          append("  ")
          setSpan(
            ImageSpan(noticeText.context, R.drawable.logo_24_px_tsa_pre),
            length - 1,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
          )
        }
      // Without this movement method, clickable spans in tvNotice would not respond to taps.
      nationalityInput.tvNotice.movementMethod = LinkMovementMethod.getInstance()
    }
  }

  private fun bindFormFields() {
    binding?.run {
      viewModel.viewState.let { state ->
        residenceSpinner.bindCompactView(state.identityNotice)
        lastNameInput.bindDividedFieldWithCode(state.lastNameField)
        firstNameInput.bindDividedFieldWithCode(state.firstNameField)
        phoneInput.bindDividedFieldWithCode(state.frequentFlyerIdInput)
        emailInput.bindDividedFieldWithCode(state.secondaryEmailField)
        dateInput.bindDividedField(state.emailField)
        birthDateInput.bindDividedFieldWithCode(state.passportField)
        loyaltySpinner.bindCompactView(state.loyaltyProgram)
        frequentFlyerSpinner.bindCompactView(state.familyMemberRequired)
        documentSpinner.bindCompactView(state.documentRequired)
        mealSpinner.bindCompactView(state.accompanyAdultRequired)
        titleSpinner.bindCompactView(state.titleRequired)
        issuerSpinner.bindCompactView(state.issueRequired)
        expirySpinner.bindCompactView(state.expirationDateRequired)
        countrySpinner.bindCompactView(state.regionRequired)
        genderSpinner.bindCompactView(state.genderRequired)
        nationalityInput.bindDividedFieldWithCode(state.ktnField)
      }
      bindTextView(titleText, viewModel.currentPassengerLabel)
    }
  }
}
