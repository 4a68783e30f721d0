/*
 * Connects the contact screen of the passenger info flow to a PassengerInfoViewModel shared with
 * the enclosing fragments. View model events drive navigation, expanding the home and office
 * sections, scrolling, and adding or removing additional contact rows. Text from each input is
 * collected and passed back through the view model's update methods. onViewCreated registers every
 * observer against viewLifecycleOwner and then calls bindInputs for the fixed inputs and pickers.
 * A row's position in additionalContactContainer is the index sent to updateRowEmail and
 * updateRowCode, so the container's child order must match the additionalContacts list.
 */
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
import com.prinodex.mazu.ui.common.bindCompactView
import app.databinding.ItemPassengerInfoAdditionalContactBinding
import app.databinding.PassengerInfoBaseBinding
import navigation.NavigationUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Contact section of the passenger info flow. Besides the fixed contact inputs, it keeps one extra
 * row in additionalContactContainer for each entry of contactState.passengers.
 */
class ContactPassengerFragment : BaseFragment<PassengerInfoBaseBinding>() {
    // Resolved against the grandparent fragment so the whole passenger info flow shares it.
    val viewModel: PassengerInfoViewModel by lazy {
        requireParentFragment().requireParentFragment().getViewModel<PassengerInfoViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When binding is null, no observers are registered, and bindInputs does nothing either.
        binding?.apply {
            // Sets the layout's viewModel variable so that data binding expressions in
            // PassengerInfoBaseBinding can read the same instance that the observers below use.
            viewModel = this@ContactPassengerFragment.viewModel

            this@ContactPassengerFragment.viewModel.run {
                // Both navigation events ignore their payload and only choose an action id from
                // the contact destination.
                navigateToInputEvent.observe(viewLifecycleOwner) {
                    NavigationUtils.navigateTo(findNavController(), R.id.actionContactToInput)
                }

                navigateToMemberEvent.observe(viewLifecycleOwner) {
                    NavigationUtils.navigateTo(findNavController(), R.id.actionContactToMember)
                }

                // Home expand
                homePhoneEvent.observe(viewLifecycleOwner) {
                    // The section state is flipped, not set, so each event toggles it. The arrow
                    // then reads the new isExpanded value, which is why the rotation comes after
                    // the toggle.
                    elHome.isExpanded = !elHome.isExpanded

                    homeHeader.imgArrow.rotateArrow(elHome.isExpanded)
                }

                // Office expand
                officePhoneEvent.observe(viewLifecycleOwner) {
                    elOffice.isExpanded = !elOffice.isExpanded

                    officeHeader.imgArrow.rotateArrow(elOffice.isExpanded)
                }

                // Validation reacts.
                // Scroll to top when error.
                scrollEvent.observe(viewLifecycleOwner) {
                    // Runs on scrollEvent, which, per the comment above, is raised when validation
                    // finds an error.
                    scrollView.scrollToTop()
                }
                selectedContactIndex.observe(viewLifecycleOwner) {
                    // The first row's measured height is used for every row, so the offset assumes
                    // all rows are the same height.
                    val height =
                        additionalContactContainer.getChildAt(0).measuredHeight
                    // The emitted value is a row index. For example, a container at y 800 with
                    // 200-pixel rows and index 2 scrolls to 800 + 200 * 2 = 1200.
                    scrollView.smoothScrollTo(0, additionalContactContainer.y.toInt() + height * it)
                }
            }

            this@ContactPassengerFragment.viewModel.run {
                addRowEvent.observe(viewLifecycleOwner) {
                    // The row is inflated without being attached and then added explicitly. It
                    // gets no item or field bindings here. Because it raises childCount, a later
                    // additionalContacts list of the same size takes the rebind branch below and
                    // binds this row there.
                    val row = ItemPassengerInfoAdditionalContactBinding.inflate(
                        LayoutInflater.from(additionalContactContainer.context),
                        additionalContactContainer,
                        false
                    )
                    additionalContactContainer.addView(row.root)
                }
                removeRowEvent.observe(viewLifecycleOwner) {
                    // An index at or past the current child count is ignored, so a stale remove
                    // event cannot throw.
                    if (it >= additionalContactContainer.childCount) return@observe
                    additionalContactContainer.removeViewAt(it)
                }
                // The list is compared with the container by size only. A mismatch rebuilds every
                // row, and an equal size rebinds the existing rows in order.
                contactState.additionalContacts.observe(viewLifecycleOwner) { list ->
                    if (list.size != additionalContactContainer.childCount) {
                        // Full rebuild path. For example, with 2 rows and a 3-item list, both rows
                        // are removed and 3 are inflated, so rows and list entries line up by
                        // index again.
                        additionalContactContainer.removeAllViews()
                        list.forEachIndexed { index, it ->
                            val row = ItemPassengerInfoAdditionalContactBinding.inflate(
                                LayoutInflater.from(additionalContactContainer.context),
                                additionalContactContainer,
                                false
                            )
                            row.run {
                                // lifecycleOwner lets the row layout's LiveData expressions update
                                // while the fragment's view is alive.
                                item = it
                                lifecycleOwner = viewLifecycleOwner
                                // The name and country code use compact picker views tied to their
                                // fields. Email and mobile have their text collected instead, as
                                // below.
                                pdtAddContactName.bindCompactView(it.nameField)
                                pdtAddMobileCountryCode.bindCompactView(it.countryCodeField)
                                it.emailField.let { field ->
                                    collectLatestWhenStarted(field.text) {
                                        // The row index is looked up when the text changes, so it
                                        // follows the row's current position. A row no longer in
                                        // the container is skipped.
                                        val rowIndex = additionalContactContainer.indexOfChild(root)
                                        if (rowIndex >= 0) this@ContactPassengerFragment.viewModel.updateRowEmail(rowIndex, it)
                                    }

                                    // Connects the email EditText to the field. Collection starts
                                    // first, so changes made through the binder reach the view
                                    // model.
                                    EditTextBinder.bindDividedField(edtAddEmail, field)
                                }
                                it.mobileField.let { field ->
                                    collectLatestWhenStarted(field.text) {
                                        val rowIndex = additionalContactContainer.indexOfChild(root)
                                        if (rowIndex >= 0) this@ContactPassengerFragment.viewModel.updateRowCode(rowIndex, it)
                                    }

                                    // The mobile number uses the with-code binder on
                                    // edtAddNumCode, unlike the plain divided binder used for
                                    // email.
                                    EditTextBinder.bindDividedFieldWithCode(edtAddNumCode, field)
                                }
                                // The row is added only after it is fully bound, so indexOfChild
                                // returns -1 until this point.
                                additionalContactContainer.addView(root)
                            }
                        }
                    } else {
                        // Same-size path: each existing row is reused with list[i]. The loop runs
                        // over childCount, which equals list.size here, so list[i] stays in range.
                        for (i in 0 until additionalContactContainer.childCount) {
                            val childView = additionalContactContainer.getChildAt(i)
                            val dataItem = list[i]
                            // A child view without a data binding is left unchanged because of the
                            // safe call.
                            DataBindingUtil.findBinding<ItemPassengerInfoAdditionalContactBinding>(childView)?.apply {
                                item = dataItem
                                lifecycleOwner = viewLifecycleOwner
                                pdtAddContactName.bindCompactView(dataItem.nameField)
                                pdtAddMobileCountryCode.bindCompactView(dataItem.countryCodeField)
                                dataItem.emailField.let {
                                    collectLatestWhenStarted(it.text) {
                                        // childView is captured, and its index is resolved on each
                                        // emission, the same way as for newly built rows.
                                        val rowIndex = additionalContactContainer.indexOfChild(childView)
                                        if (rowIndex >= 0) this@ContactPassengerFragment.viewModel.updateRowEmail(rowIndex, it)
                                    }
                                    EditTextBinder.bindDividedField(edtAddEmail, it)
                                }
                                dataItem.mobileField.let {
                                    collectLatestWhenStarted(it.text) {
                                        val rowIndex = additionalContactContainer.indexOfChild(childView)
                                        if (rowIndex >= 0) this@ContactPassengerFragment.viewModel.updateRowCode(rowIndex, it)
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
     * Binds the fixed contact inputs. For each contactState field, its text flow is collected into
     * the view model, and then the field is attached to its EditText through EditTextBinder.
     */
    private fun bindInputs() {
        binding?.apply {
            this@ContactPassengerFragment.viewModel.contactState.apply {
                emailInput.let {
                    collectLatestWhenStarted(it.text) {
                        // The primary email goes through updateEmail, while every phone part below
                        // goes through updateCode with a PhoneField value.
                        this@ContactPassengerFragment.viewModel.updateEmail(it)
                    }
                    EditTextBinder.bindDividedFieldWithCode(contactOption, it)
                }
                mobileInput.let {
                    collectLatestWhenStarted(it.text) {
                        // The PhoneField INSTANCE object tells updateCode which phone part the
                        // text belongs to. Here it is the mobile number bound to contactInput.
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.MobilePhone.INSTANCE, it)
                    }

                    EditTextBinder.bindDividedField(contactInput, it)
                }
                homeAreaCodeInput.let {
                    collectLatestWhenStarted(it.text) {
                        // The home number is split across homeFirstInput for the area code and
                        // homeSecondInput for the number, each with its own PhoneField tag.
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.HomePhoneAreaCode.INSTANCE, it)
                    }

                    EditTextBinder.bindDividedField(homeFirstInput, it)
                }
                homePhoneInput.let {
                    collectLatestWhenStarted(it.text) {
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.HomePhone.INSTANCE, it)
                    }
                    EditTextBinder.bindDividedField(homeSecondInput, it)
                }
                officeAreaCodeInput.let {
                    collectLatestWhenStarted(it.text) {
                        // The office number uses three inputs: area code, number and extension,
                        // bound to officeFirstInput, officeSecondInput and officeThirdInput.
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.OfficePhoneAreaCode.INSTANCE, it)
                    }

                    EditTextBinder.bindDividedField(officeFirstInput, it)
                }
                officePhoneInput.let {
                    collectLatestWhenStarted(it.text) {
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.OfficePhone.INSTANCE, it)
                    }
                    EditTextBinder.bindDividedField(officeSecondInput, it)
                }
                phoneExtensionInput.let {
                    collectLatestWhenStarted(it.text) {
                        this@ContactPassengerFragment.viewModel.updateCode(PhoneField.OfficePhoneExtension.INSTANCE, it)
                    }
                    EditTextBinder.bindDividedField(officeThirdInput, it)
                }

                // Bind pickers
                firstPicker.bindCompactView(nameInput)
                // The pickers are bound directly to their contactState fields, and no text
                // collection goes to the view model for them in this method.
                secondPicker.bindCompactView(mobileCountryCodeInput)
                homePicker.bindCompactView(homeCountryCodeInput)
                officePicker.bindCompactView(officeCountryCodeInput)
            }
        }
    }
}
