package com.prinodex.mazu.ui.booking.passengerinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.binding2.rotateArrow
import app.binding2.collectLatestWhenStarted
import app.binding2.scrollToTop
import app.cale.checkable.EditTextBinder
import com.prinodex.cale.R
import app.binding.ViewBindings
import databinding.ContactRowBinding
import app.databinding.PassengerInfoBaseBinding
import navigation.NavigationUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Contact section of the passenger info flow. Besides the fixed contact inputs, it keeps one extra
 * row in additionalContainer for each entry of contactState.passengers.
 */
class ContactPassengerFragment : BaseFragment<PassengerInfoBaseBinding>() {
    // Resolved against the grandparent fragment so the whole passenger info flow shares it.
    val viewModel: PassengerInfoViewModel by lazy {
        // Throws unless this fragment sits two levels deep in the fragment hierarchy.
        requireParentFragment().requireParentFragment().getViewModel<PassengerInfoViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            viewModel = this@ContactPassengerFragment.viewModel

            this@ContactPassengerFragment.viewModel.run {
                inputNavigation.observe(viewLifecycleOwner) {
                    NavigationUtils.navigateTo(findNavController(), R.id.actionContactToInput)
                }

                memberNavigation.observe(viewLifecycleOwner) {
                    NavigationUtils.navigateTo(findNavController(), R.id.actionContactToMember)
                }

                // Home expand
                homeExpandEvent.observe(viewLifecycleOwner) {
                    // The arrow is rotated after the toggle so that it reflects the new expanded
                    // state.
                    homeExpandable.isExpanded = !homeExpandable.isExpanded

                    homeArrow.imgArrow.rotateArrow(homeExpandable.isExpanded)
                }

                // Office expand
                officeExpandEvent.observe(viewLifecycleOwner) {
                    officeExpandable.isExpanded = !officeExpandable.isExpanded

                    officeArrow.imgArrow.rotateArrow(officeExpandable.isExpanded)
                }

                // Validation reacts.
                // Scroll to top when error.
                contactErrorEvent.observe(viewLifecycleOwner) {
                    scrollView.scrollToTop()
                }
                selectedContactIndex.observe(viewLifecycleOwner) {
                    val height =
                        additionalContainer.getChildAt(0).measuredHeight
                    // Assumes every row has the same height as the first row, and that the
                    // container has at least one child. For example, with rows 200 px tall, the
                    // container at y = 800 and index 3, it scrolls to 800 + 600 = 1400.
                    scrollView.smoothScrollTo(0, additionalContainer.y.toInt() + height * it)
                }
            }

            this@ContactPassengerFragment.viewModel.contactState.run {
                addRowEvent.observe(viewLifecycleOwner) {
                    val row = ContactRowBinding.inflate(
                        LayoutInflater.from(additionalContainer.context),
                        additionalContainer,
                        false
                    )
                    // This row starts with no item or listeners. If the next passengers list has
                    // the same size as the container, the in-place branch binds it.
                    additionalContainer.addView(row.root)
                }
                removeRowEvent.observe(viewLifecycleOwner) {
                    // An index past the current children is ignored, so a stale removal cannot
                    // remove the wrong row.
                    if (it >= additionalContainer.childCount) return@observe
                    additionalContainer.removeViewAt(it)
                }
                passengers.observe(viewLifecycleOwner) { list ->
                    if (list.size != additionalContainer.childCount) {
                        additionalContainer.removeAllViews()
                        list.forEachIndexed { index, it ->
                            val row = ContactRowBinding.inflate(
                                LayoutInflater.from(additionalContainer.context),
                                additionalContainer,
                                false
                            )
                            row.run {
                                item = it
                                // The row's binding expressions need this owner to follow LiveData
                                // changes.
                                lifecycleOwner = viewLifecycleOwner
                                ViewBindings.bindCompactView(pdtAddContactName, it.nameField)
                                ViewBindings.bindCompactView(pdtAddMobileCountryCode, it.countryCodeField)
                                it.emailField.let { field ->
                                    collectLatestWhenStarted(field.text) {
                                        // The row index is captured when the row is built. Row
                                        // views and list entries must stay in the same order, or
                                        // edits reach the wrong passenger.
                                        this@ContactPassengerFragment.viewModel.updateRowEmail(index, it)
                                    }

                                    EditTextBinder.bindDividedField(edtAddEmail, field)
                                }
                                it.mobileField.let { field ->
                                    collectLatestWhenStarted(field.text) {
                                        this@ContactPassengerFragment.viewModel.updateRowCode(index, it)
                                    }

                                    EditTextBinder.bindDividedFieldWithCode(edtAddNumCode, field)
                                }
                                additionalContainer.addView(root)
                            }
                        }
                    } else {
                        for (i in 0 until additionalContainer.childCount) {
                            val childView = additionalContainer.getChildAt(i)
                            // The size check above ensures i is a valid index into the list here.
                            val dataItem = list[i]
                            DataBindingUtil.findBinding<ContactRowBinding>(childView)?.apply {
                                item = dataItem
                                lifecycleOwner = viewLifecycleOwner
                                ViewBindings.bindCompactView(pdtAddContactName, dataItem.nameField)
                                ViewBindings.bindCompactView(
                                    pdtAddMobileCountryCode,
                                    dataItem.countryCodeField
                                )
                                dataItem.emailField.let {
                                    collectLatestWhenStarted(it.text) {
                                        this@ContactPassengerFragment.viewModel.updateRowEmail(i, it)
                                    }
                                    EditTextBinder.bindDividedField(edtAddEmail, it)
                                }
                                dataItem.mobileField.let {
                                    collectLatestWhenStarted(it.text) {
                                        this@ContactPassengerFragment.viewModel.updateRowCode(i, it)
                                    }
                                    EditTextBinder.bindDividedFieldWithCode(edtAddNumCode, it)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Bind creation
        bindInputs()
    }

    /**
     * Each field's text flow is forwarded to the view model while the view is started. The
     * matching EditText is bound to the same field.
     */
    private fun bindInputs() {
        binding?.apply {
            this@ContactPassengerFragment.viewModel.contactState.apply {
                email.let {
                    collectLatestWhenStarted(it.text) {
                        this@ContactPassengerFragment.viewModel.updateEmail(it)
                    }
                    EditTextBinder.bindDividedField(edtEmail, it)
                }
                numCode.let {
                    collectLatestWhenStarted(it.text) {
                        // The PhoneField value tells the shared updateCode which phone part
                        // changed.
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.MobilePhone, it)
                    }

                    EditTextBinder.bindDividedFieldWithCode(edtNumCode, it)
                }
                homeAreaCode.let {
                    collectLatestWhenStarted(it.text) {
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.HomePhoneAreaCode, it)
                    }

                    EditTextBinder.bindDividedFieldWithCode(edtHomeAreaCode, it)
                }
                homeNumCode.let {
                    collectLatestWhenStarted(it.text) {
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.HomePhone, it)
                    }
                    EditTextBinder.bindDividedFieldWithCode(edtHomeNumCode, it)
                }
                officeAreaCode.let {
                    collectLatestWhenStarted(it.text) {
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.OfficePhoneAreaCode, it)
                    }

                    EditTextBinder.bindDividedFieldWithCode(edtOfficeAreaCode, it)
                }
                officeNumCode.let {
                    collectLatestWhenStarted(it.text) {
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.OfficePhone, it)
                    }
                    EditTextBinder.bindDividedFieldWithCode(edtOfficeNumCode, it)
                }
                officeExtCode.let {
                    collectLatestWhenStarted(it.text) {
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.OfficePhoneExtension, it)
                    }
                    EditTextBinder.bindDividedFieldWithCode(edtOfficeExtCode, it)
                }

                // Bind pickers
                ViewBindings.bindCompactView(pdtContactName, contactName)
                ViewBindings.bindCompactView(pdtMobileCountryCode, mobileCountryCode)
                ViewBindings.bindCompactView(pdtHomeCountryCode, homeCountryCode)
                ViewBindings.bindCompactView(pdtOfficeCountryCode, officeCountryCode)
            }
        }
    }
}
