/*
 * Drives a passenger-information form. It has a swipeable pager of passenger cards, a passenger
 * section and a contact section, all fed by flows from AwardPaxInfoViewModel. observeViewModel
 * turns picker events from actionFlow into selection dialogs, a date picker or a country list
 * screen. It also turns each new form state into bindings whose text and error collectors write
 * edits back to the view model, but only while the pager's scroll state is idle. Country picks
 * come back through the "resultContent" fragment result, where each request key string maps to one
 * view model setter. The result listener is registered in onCreate, while the navigation manager,
 * toolbar and collectors are set up in onViewCreated, with observeViewModel last.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactInfoData
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactPhone
import com.prinodex.mazu.core.model.local.booking.paxinfo.DatePickerInfo
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionType
import com.prinodex.mazu.ui.common.bindCompactView
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.FragmentAwardPaxInfoBinding
import app.databinding.ItemAwardPaxInfoContactBinding
import app.databinding.AwardPaxInfoContentBinding
import app.databinding.PaxAdditionalContactBinding
import app.booking.event.BookingFormEvent
import app.util.orZero
import app.util.toEpochMillis
import app.binding2.collectWhenStarted
import app.binding2.getRecyclerView
import app.binding2.setVisibleOrGone
import app.cale.checkable.bindDividedField
import app.cale.checkable.bindDividedFieldWithCode
import app.core2.hideKeyboard
import navigation.tracking.NavigationListener
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import app.obtenix.auth.ObtenixNavigator
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import app.evratra.AwardPaxInfoFragmentArgs
import app.evratra.AwardPaxInfoViewModel
import app.evratra.PaxInfoAdapter
import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedList
import app.booking.passenger.AwardPaxInfoContactViewModel
import app.booking.passenger.AwardPaxInfoContentViewModel
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.util.dpToPx

/**
 * Implements ObtenixNavigator, whose navigateToObtenix is what the API error dialog's confirm
 * button calls.
 */
class AwardPaxInfoFragment :
    BaseFragment<FragmentAwardPaxInfoBinding>(), ObtenixNavigator {

    companion object

    /**
     * Navigation arguments: besides the two payloads handed to the view model, manager chooses
     * between the booking and award setups in onCreate and onViewCreated.
     */
    private val argsViewModel: AwardPaxInfoFragmentArgs by navArgs()
    /**
     * Koin builds the view model with the two payloads from the arguments, in this order, as its
     * parameters.
     */
    private val viewModel: AwardPaxInfoViewModel by viewModel {
        parametersOf(argsViewModel.awardPaxInfoFragData, argsViewModel.bookingPaxInfoFragData)
    }
    /**
     * Assigned in onViewCreated only for the two known manager values. The toolbar's back and next
     * callbacks read it, so argsViewModel.manager must be one of those values before either button
     * is tapped, since reading an unassigned lateinit throws.
     */
    private lateinit var manager: NavigationListener
    /**
     * Holds the most recent MaterialDialog; each show method overwrites it, so only the latest
     * dialog stays referenced.
     */
    private var dialog: MaterialDialog? = null
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * One callback is shared by every adapter built in observeViewModel; it is unregistered while
     * the adapter is swapped and registered again afterwards.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Stores ViewPager2's scroll state, not a page index: 0 is idle, 1 dragging, 2
            // settling. While it is 1 or 2, the collectors in bindContactSection and
            // bindPaxSection drop their emissions.
            selectedPage = state
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The selected card becomes the current passenger in the view model. The keyboard is
            // hidden and both section scroll views go back to the top, so the next passenger's
            // form starts at its first field.
            viewModel.setPaxIndex(position)
            binding?.run {
                hideKeyboard(passengerList)
                includePayment.scrollView.scrollTo(0, 0)
                includeContact.scrollView.scrollTo(0, 0)
            }
        }
    }

    // Scroll state of the passenger pager; form edits are only forwarded while it is idle (0)
    private var selectedPage = 0

    private fun showGenderPicker() {
        // genderSelection gives a pair: first is the option list, whose value is a string resource
        // id, and second is the index to preselect. The picked index goes to GenderSelection with
        // the same list, so indexes line up with the labels shown.
        viewModel.genderSelection().run {
            showSelectionDialog(
                second,
                first.map { getString(it.value) }
            ) { index, text ->
                GenderSelection(viewModel, first).invoke(index, text.toString())
            }
        }
    }

    /**
     * Shared by the gender, document type and contact pickers. cancelable(false) blocks back and
     * outside taps, so only confirm or cancel closes the dialog; with MaterialDialogs' default,
     * the selection callback fires on confirm, not when a row is tapped.
     */
    private fun showSelectionDialog(
        selectedIndex: Int,
        items: List<String>,
        onSelected: (Int, CharSequence) -> Unit,
    ) {
        binding?.run { hideKeyboard(root) }
        dialog = MaterialDialog(requireContext()).apply {
            // Tying the dialog to the view lifecycle lets MaterialDialogs dismiss it when the view
            // is destroyed.
            lifecycleOwner(viewLifecycleOwner)
            cancelable(false)
            title(R.string.alert_please_select)
            listItemsSingleChoice(
                items = items,
                initialSelection = selectedIndex,
                selection = { _, index, text -> onSelected(index, text) }
            )
            positiveButton(R.string.alert_confirm)
            negativeButton(R.string.alert_cancel)
        }
        dialog?.show()
    }

    private fun showInvalidNameDialog() {
        dialog = MaterialDialog(requireContext()).apply {
            lifecycleOwner(viewLifecycleOwner)
            message(R.string.alert_invalid_traveler_name)
            cancelable(false)
            positiveButton(R.string.alert_confirm) { it.dismiss() }
        }
        dialog?.show()
    }

    /**
     * Called from onViewCreated for each new view. Collectors that touch views reach them through
     * binding?., so emissions arriving while no view exists do nothing.
     */
    private fun observeViewModel() {
        // One-off UI requests from the form's pickers and links. Any action not listed here is
        // ignored.
        collectWhenStarted(viewModel.actionFlow) { action ->
            when (action) {
                // The request key passed here must equal one read in registerResultListener. A
                // country picked under this key goes to setResidenceCountry, and one picked under
                // the next key goes to setNationality.
                BookingFormEvent.OnNationRegionPickerPressed -> openCountrySelect("requestAmericaNationalRegion")
                BookingFormEvent.OnPlaceOfIssuePickerPressed -> openCountrySelect("requestAmericaDocumentIssueCountry")
                is BookingFormEvent.OnCountryRegionCodePressed -> openCallingCodeSelect(
                    when (action.phone) {
                        // Each phone type has its own key so the result listener can tell which
                        // phone the country code is for. Example: the home phone picker sends
                        // "requestHomeCountryCode", and the result reaches setPhoneCountry paired
                        // with HomePhone.
                        ContactPhone.MobilePhone -> "requestMobileCountryCode"
                        ContactPhone.HomePhone -> "requestHomeCountryCode"
                        ContactPhone.OfficePhone -> "requestOfficeCountryCode"
                    }
                )
                is BookingFormEvent.OnAdditionalContactCountryRegionCodePressed -> {
                    // The result listener applies the picked code to this row.
                    viewModel.additionalContactIndex = action.index
                    openCallingCodeSelect("requestAdditionalMobileCountryCode")
                }
                is BookingFormEvent.OnDetailClick -> navigateToAwardDetails(action.fragData)
                is BookingFormEvent.OnAdditionalContactSelectPaxPickerPressed ->
                    showContactNameDialog(
                        action.index,
                        viewModel.contactInfo.additionalContactInfoData.getOrNull(action.index)?.contactPaxIndex.orZero(),
                        viewModel.contacts
                    )
                // With no contacts to choose from, the empty-options dialog appears instead of an
                // empty list.
                BookingFormEvent.OnContactSelectPaxPickerPressed ->
                    if (viewModel.contacts.isEmpty()) showContactNameOptionsEmptyDialog()
                    else showContactEmailDialog(viewModel.contactInfo.contactPaxIndex.orZero(), viewModel.contacts)
                BookingFormEvent.OnDocTypePickerPressed -> showDocumentTypeDialog()
                // datePickerInfo() is read at the moment of the tap, so the dialog opens on the
                // view model's current values.
                BookingFormEvent.OnExpireDatePickerPressed -> showDatePicker(viewModel.datePickerInfo())
                BookingFormEvent.OnGenderPickerPressed -> showGenderPicker()
                else -> Unit
            }
        }
        // Every emitted API error opens its own dialog, and the newest one replaces the reference
        // held in dialog.
        collectWhenStarted(viewModel.errorStream) { error ->
            showApiErrorDialog(error)
        }
        // The travelers and contacts are saved: the award details of the updated cart come next.
        collectWhenStarted(viewModel.detailsFlow) { data ->
            navigateToAwardDetailsReplacing(data)
        }
        // The loading view follows viewModel.loadingFlow through the layout's binding.
        // The pager adapter is replaced whenever the passenger content changes.
        collectWhenStarted(viewModel.paxContentFlow) { content ->
            binding?.run {
                val scrollY = includePayment.scrollView.scrollY // 暫存原Y軸
                passengerList.run {
                    // Unregistering first keeps the adapter swap and setCurrentItem from reaching
                    // onPageSelected. That would call setPaxIndex again and scroll both sections
                    // to the top, undoing the scroll position saved just above.
                    unregisterOnPageChangeCallback(pageChangeListener)
                    adapter = PaxInfoAdapter(content)
                    // Puts the pager back on the view model's current passenger without animation.
                    setCurrentItem(this@AwardPaxInfoFragment.viewModel.paxIndexFlow.value, false)
                    // Keeps up to five pages on each side of the current one attached, so nearby
                    // cards are already built when swiped to.
                    offscreenPageLimit = 5
                    // The 16 dp side padding, with clipToPadding and clipChildren off, lets the
                    // neighbouring cards show at the edges; the transformer below adds an 8 dp gap
                    // between pages.
                    getRecyclerView()?.apply {
                        overScrollMode = View.OVER_SCROLL_NEVER
                        clipToPadding = false
                        clipChildren = false
                        setPadding(dpToPx(16), 0, dpToPx(16), 0)
                    }
                    setPageTransformer(MarginPageTransformer(dpToPx(8)))
                    // Registered only after the pager is rebuilt, so later swipes again reach
                    // setPaxIndex and the scroll-state tracking.
                    registerOnPageChangeCallback(pageChangeListener)
                }
                includePayment.scrollView.scrollY = scrollY // 設為原Y軸
            }
        }
        // A null passenger state leaves the section as it was, because bindPaxSection returns
        // early.
        collectWhenStarted(viewModel.paxInfoFlow) { paxInfo ->
            bindPaxSection(binding?.includePayment, paxInfo)
        }
        collectWhenStarted(viewModel.contactSectionUiFlow) { contactInfo ->
            bindContactSection(binding?.includeContact, contactInfo)
        }
    }

    /**
     * Connects every contact field and picker to the view model. Text changes and error flags are
     * copied into the contact state only while the pager is idle. A null binding (no view) or no
     * contact form yet does nothing.
     */
    private fun bindContactSection(
        contactBinding: ItemAwardPaxInfoContactBinding?,
        state: AwardPaxInfoContactViewModel?,
    ) {
        // Runs on every contactSectionUiFlow emission, so the collectors below are registered
        // again for each new state.
        if (contactBinding == null || state == null) return

        val emailField = state.emailInput
        // Each field has a text collector and an error collector. Both go through updateContact,
        // which copies the current state with one property changed.
        contactBinding.collectWhenStarted(emailField.text) { text ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(email = text) }
        }
        contactBinding.collectWhenStarted(emailField.errorFlag) { isError ->
            if (selectedPage == 0) viewModel.updateContact(ContactInfoEmailErrorUpdate(isError))
        }
        contactBinding.edtEmail.bindDividedFieldWithCode(emailField)

        val mobileNumberField = state.mobilePhoneInput
        contactBinding.collectWhenStarted(mobileNumberField.text) { text ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(mobilePhone = text) }
        }
        contactBinding.collectWhenStarted(mobileNumberField.errorFlag) { isError ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(mobilePhoneIsError = isError) }
        }
        contactBinding.edtNumCode.bindDividedField(mobileNumberField)

        val homeAreaCodeField = state.homeAreaCodeInput
        contactBinding.collectWhenStarted(homeAreaCodeField.text) { text ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(homePhoneAreaCode = text) }
        }
        contactBinding.collectWhenStarted(homeAreaCodeField.errorFlag) { isError ->
            if (selectedPage == 0) viewModel.updateContact(ContactInfoHomePhoneAreaCodeErrorUpdate(isError))
        }
        contactBinding.edtHomeAreaCode.bindDividedField(homeAreaCodeField)

        val homeNumberField = state.homePhoneInput
        contactBinding.collectWhenStarted(homeNumberField.text) { text ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(homePhone = text) }
        }
        contactBinding.collectWhenStarted(homeNumberField.errorFlag) { isError ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(homePhoneIsError = isError) }
        }
        contactBinding.edtHomeNumCode.bindDividedField(homeNumberField)

        val officeAreaCodeField = state.officeAreaCodeInput
        contactBinding.collectWhenStarted(officeAreaCodeField.text) { text ->
            if (selectedPage == 0) viewModel.updateContact(ContactInfoOfficePhoneAreaCodeUpdate(text))
        }
        contactBinding.collectWhenStarted(officeAreaCodeField.errorFlag) { isError ->
            if (selectedPage == 0) viewModel.updateContact(ContactInfoOfficePhoneAreaCodeErrorUpdate(isError))
        }
        contactBinding.edtOfficeAreaCode.bindDividedField(officeAreaCodeField)

        val officeNumberField = state.officePhoneInput
        contactBinding.collectWhenStarted(officeNumberField.text) { text ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(officePhone = text) }
        }
        contactBinding.collectWhenStarted(officeNumberField.errorFlag) { isError ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(officePhoneIsError = isError) }
        }
        contactBinding.edtOfficeNumCode.bindDividedField(officeNumberField)

        val officeExtensionField = state.phoneExtensionInput
        contactBinding.collectWhenStarted(officeExtensionField.text) { text ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(officePhoneExtension = text) }
        }
        contactBinding.collectWhenStarted(officeExtensionField.errorFlag) { isError ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(officePhoneExtensionIsError = isError) }
        }
        contactBinding.edtOfficeExtCode.bindDividedField(officeExtensionField)

        // A picker's enabledFlow is its error flag (the error text is shown while it is true).
        val contactNamePicker = state.nameInput
        // Example: if the name picker's enabledFlow emits true while the pager is idle,
        // ContactInfoNameErrorUpdate(true) is sent; if it emits during a swipe, nothing is sent.
        contactBinding.collectWhenStarted(contactNamePicker.enabledFlow) { isError ->
            if (selectedPage == 0) viewModel.updateContact(ContactInfoNameErrorUpdate(isError))
        }
        contactBinding.pdtContactName.bindCompactView(contactNamePicker)

        val mobileCountryPicker = state.mobileCountryCodeInput
        contactBinding.collectWhenStarted(mobileCountryPicker.enabledFlow) { isError ->
            if (selectedPage == 0) viewModel.updateContact(ContactInfoMobilePhoneCountryCodeErrorUpdate(isError))
        }
        contactBinding.pdtMobileCountryCode.bindCompactView(mobileCountryPicker)

        val homeCountryPicker = state.homeCountryCodeInput
        contactBinding.collectWhenStarted(homeCountryPicker.enabledFlow) { isError ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(homePhoneCountryCodeIsError = isError) }
        }
        contactBinding.pdtHomeCountryCode.bindCompactView(homeCountryPicker)

        val officeCountryPicker = state.officeCountryCodeInput
        contactBinding.collectWhenStarted(officeCountryPicker.enabledFlow) { isError ->
            if (selectedPage == 0) viewModel.updateContact { it.copy(officePhoneCountryCodeIsError = isError) }
        }
        contactBinding.pdtOfficeCountryCode.bindCompactView(officeCountryPicker)

        // Additional contact rows are rebuilt only when their number changes. If the count is the
        // same, the existing views are rebound in place, so row positions must match
        // state.additionalContactViewModels one to one.
        val container = contactBinding.layoutAdditionalContacts
        // Example: two rows on screen and three in the new state means all rows are removed and
        // three are inflated; three and three means each row is rebound to the view model at its
        // position.
        if (container.childCount != state.additionalContactViewModels.size) {
            // Rebuild the additional contact rows when their count changed
            container.removeAllViews()
            // Each row's closures capture its index, so edits in a row update the additional
            // contact at that same position. Rebuilt rows send the First* update objects, while
            // rebound rows send the Second* ones.
            state.additionalContactViewModels.forEachIndexed { index, contact ->
                val itemBinding = PaxAdditionalContactBinding.inflate(
                    LayoutInflater.from(container.context),
                    container,
                    false
                )
                itemBinding.setViewModel(contact)
                // The lifecycle owner lets the row's binding expressions follow observable data
                // while the view is alive.
                itemBinding.lifecycleOwner = viewLifecycleOwner

                val addNamePicker = contact.nameField
                itemBinding.collectWhenStarted(addNamePicker.enabledFlow) { isError ->
                    if (selectedPage == 0) {
                        viewModel.updateAdditionalContact(index, FirstContactNameErrorUpdate(isError))
                    }
                }
                itemBinding.pdtAddContactName.bindCompactView(addNamePicker)

                val addEmailField = contact.emailField
                itemBinding.collectWhenStarted(addEmailField.text) { text ->
                    if (selectedPage == 0) {
                        viewModel.updateAdditionalContact(index, FirstContactEmailUpdate(text))
                    }
                }
                itemBinding.collectWhenStarted(addEmailField.errorFlag) { isError ->
                    if (selectedPage == 0) {
                        viewModel.updateAdditionalContact(index, FirstContactEmailErrorUpdate(isError))
                    }
                }
                itemBinding.edtAddEmail.bindDividedFieldWithCode(addEmailField)

                val addMobileCountryPicker = contact.countryCodeField
                itemBinding.collectWhenStarted(addMobileCountryPicker.enabledFlow) { isError ->
                    if (selectedPage == 0) {
                        viewModel.updateAdditionalContact(index, FirstContactMobilePhoneCountryCodeErrorUpdate(isError))
                    }
                }
                itemBinding.pdtAddMobileCountryCode.bindCompactView(addMobileCountryPicker)

                val addMobileNumberField = contact.mobileField
                itemBinding.collectWhenStarted(addMobileNumberField.text) { text ->
                    if (selectedPage == 0) {
                        viewModel.updateAdditionalContact(index) { it.copy(mobilePhone = text) }
                    }
                }
                itemBinding.collectWhenStarted(addMobileNumberField.errorFlag) { isError ->
                    if (selectedPage == 0) {
                        viewModel.updateAdditionalContact(index, FirstContactMobilePhoneErrorUpdate(isError))
                    }
                }
                itemBinding.edtAddNumCode.bindDividedField(addMobileNumberField)

                // Rows are inflated without attaching and added here one at a time, so they appear
                // in list order.
                container.addView(itemBinding.root)
            }
        } else {
            // Rebind the existing rows to the new state
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                // The equal counts in this branch keep this index within the list.
                val contact = state.additionalContactViewModels[index]
                // findBinding returns a binding only for a view inflated as a data binding root,
                // which is what the rebuild branch adds for each row.
                val itemBinding = DataBindingUtil.findBinding<PaxAdditionalContactBinding>(child)
                // A child that has no PaxAdditionalContactBinding is left as it is.
                if (itemBinding != null) {
                    itemBinding.setViewModel(contact)
                    itemBinding.lifecycleOwner = viewLifecycleOwner

                    val addNamePicker = contact.nameField
                    itemBinding.collectWhenStarted(addNamePicker.enabledFlow) { isError ->
                        if (selectedPage == 0) {
                            viewModel.updateAdditionalContact(index, SecondContactNameErrorUpdate(isError))
                        }
                    }
                    itemBinding.pdtAddContactName.bindCompactView(addNamePicker)

                    val addEmailField = contact.emailField
                    itemBinding.collectWhenStarted(addEmailField.text) { text ->
                        if (selectedPage == 0) {
                            viewModel.updateAdditionalContact(index, SecondContactEmailUpdate(text))
                        }
                    }
                    itemBinding.collectWhenStarted(addEmailField.errorFlag) { isError ->
                        if (selectedPage == 0) {
                            viewModel.updateAdditionalContact(index, SecondContactEmailErrorUpdate(isError))
                        }
                    }
                    itemBinding.edtAddEmail.bindDividedFieldWithCode(addEmailField)

                    val addMobileCountryPicker = contact.countryCodeField
                    itemBinding.collectWhenStarted(addMobileCountryPicker.enabledFlow) { isError ->
                        if (selectedPage == 0) {
                            viewModel.updateAdditionalContact(index, SecondContactMobilePhoneCountryCodeErrorUpdate(isError))
                        }
                    }
                    itemBinding.pdtAddMobileCountryCode.bindCompactView(addMobileCountryPicker)

                    val addMobileNumberField = contact.mobileField
                    itemBinding.collectWhenStarted(addMobileNumberField.text) { text ->
                        if (selectedPage == 0) {
                            viewModel.updateAdditionalContact(index) { it.copy(mobilePhone = text) }
                        }
                    }
                    itemBinding.collectWhenStarted(addMobileNumberField.errorFlag) { isError ->
                        if (selectedPage == 0) {
                            viewModel.updateAdditionalContact(index, SecondContactMobilePhoneErrorUpdate(isError))
                        }
                    }
                    itemBinding.edtAddNumCode.bindDividedField(addMobileNumberField)
                }
            }
        }
    }

    /**
     * Binds the passenger section. The email field is always bound. Everything after the
     * isAmericaLine check (document, issue country, expiry, region, gender, known traveler
     * number and the TSA title) is bound only when the trip requires a document (APIS).
     */
    private fun bindPaxSection(
        paxBinding: AwardPaxInfoContentBinding?,
        state: AwardPaxInfoContentViewModel?,
    ) {
        // Runs on each paxInfoFlow emission and rebinds the current passenger's form.
        if (paxBinding == null || state == null) return

        val emailField = state.emailInput
        // Only three text inputs write back here: email to setPaxEmail, document number to
        // setDocumentNumber and known traveler number to setKnownTravelerNumber.
        paxBinding.collectWhenStarted(emailField.text) { text ->
            if (selectedPage == 0) viewModel.setPaxEmail(text)
        }
        paxBinding.edtEmail.bindDividedFieldWithCode(emailField)
        // Without a required document, the document fields, pickers and TSA title are left
        // unbound, and off the page.
        listOf(
            paxBinding.edtDocumentNumber.root, paxBinding.edtTSAPreCheckKTNNumber.root, paxBinding.pdtDocument.root,
            paxBinding.pdtIssue.root, paxBinding.pdtExpirationDate.root, paxBinding.pdtRegion.root,
            paxBinding.pdtGender.root, paxBinding.tvTsaPreCheckTitle,
        ).forEach { it.setVisibleOrGone(state.isAmericaLine) }
        // Visibility is set before this return, so a passenger without the requirement still has
        // those views hidden.
        if (!state.isAmericaLine) return

        val documentNumberField = state.passportNumberInput
        paxBinding.collectWhenStarted(documentNumberField.text) { text ->
            if (selectedPage == 0) viewModel.setDocumentNumber(text)
        }
        paxBinding.edtDocumentNumber.bindDividedFieldWithCode(documentNumberField)
        // These pickers have no collectors; their choices come back through actionFlow events, the
        // selection dialogs, the date picker and the result listener.
        paxBinding.pdtDocument.bindCompactView(state.documentField)
        paxBinding.pdtIssue.bindCompactView(state.issueDateField)
        paxBinding.pdtExpirationDate.bindCompactView(state.expirationDateField)
        paxBinding.pdtRegion.bindCompactView(state.regionField)
        paxBinding.pdtGender.bindCompactView(state.genderField)

        val knownTravelerNumberField = state.myKtnNumberInput
        paxBinding.collectWhenStarted(knownTravelerNumberField.text) { text ->
            if (selectedPage == 0) viewModel.setKnownTravelerNumber(text)
        }
        paxBinding.edtTSAPreCheckKTNNumber.bindDividedFieldWithCode(knownTravelerNumberField)

        // Title followed by the TSA PreCheck logo
        paxBinding.tvTsaPreCheckTitle.text =
            SpannableStringBuilder(getString(R.string.lb_tsa_pre_check_program_title)).apply {
                // Two spaces are appended and the ImageSpan covers only the last one, so the logo
                // replaces the second space and the first stays as a gap. Example: a 10-character
                // title becomes 12, and the span covers index 11 to 12.
                append("  ")
                setSpan(
                    ImageSpan(paxBinding.tvTsaPreCheckTitle.context, R.drawable.logo_24_px_tsa_pre),
                    length - 1,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        // Without a movement method, clickable spans in the notice text would not react to taps.
        paxBinding.edtTSAPreCheckKTNNumber.tvNotice.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Every country and calling code list opens through this one action. The data travels in the
     * bundle under "countryRegionFragData", and the screen uses the PRESENT animation.
     */
    private fun navigateToCountrySelect(data: CountryRegionFragData) {
        findNavController().safeNavigate(
            R.id.actionAwardPaxInfoFragmentToNavSelectList,
            bundleOf("countryRegionFragData" to data),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    /**
     * data is the request key, the same string registerResultListener later looks up for the
     * returned country. The current countryCodeFlow value travels with it, and the list is asked
     * for as countries.
     */
    private fun openCountrySelect(data: String) {
        navigateToCountrySelect(
            CountryRegionFragData(
                data,
                CountryRegionType.COUNTRY,
                viewModel.countryCodeFlow.value
            )
        )
    }

    /**
     * Same as openCountrySelect, but asks for the list as calling codes.
     */
    private fun openCallingCodeSelect(data: String) {
        navigateToCountrySelect(
            CountryRegionFragData(
                data,
                CountryRegionType.COUNTRY_CALLING_CODE,
                viewModel.countryCodeFlow.value
            )
        )
    }

    /**
     * A null payload does nothing. Opens the details screen for a detail click with the PRESENT
     * animation.
     */
    private fun navigateToAwardDetails(data: NorleFenDetailsFragData?) {
        data ?: return
        findNavController().safeNavigate(
            PaxInfoFragmentDirections.actionToNorleFenDetails(data),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    /**
     * Reached from detailsFlow. Goes to the same destination as navigateToAwardDetails, but with
     * buildSpec's default options instead of PRESENT.
     */
    private fun navigateToAwardDetailsReplacing(data: NorleFenDetailsFragData?) {
        data ?: return
        findNavController().safeNavigate(
            PaxInfoFragmentDirections.actionToNorleFenDetails(data),
            buildSpec().build()
        )
    }

    /**
     * Only expanded sections are touched: an expanded section's arrow is made visible, and a
     * collapsed one keeps whatever visibility its arrow already had.
     */
    private fun updateArrowVisibility() {
        binding?.run {
            includeContact.run {
                if (expandableDetails.isExpanded) {
                    includeCheckA.imgArrow.setVisibleOrGone(expandableDetails.isExpanded)
                }
                if (expandableContact.isExpanded) {
                    includeCheckB.imgArrow.setVisibleOrGone(expandableContact.isExpanded)
                }
            }
        }
    }

    private fun registerResultListener() {
        // Registered with the fragment as lifecycle owner, so the listener survives view
        // recreation and receives results once the fragment is at least started. Every key is
        // checked on each result, independently, so one bundle may update several fields.
        parentFragmentManager.setFragmentResultListener("resultContent", this) { _, data ->
            @Suppress("DEPRECATION")
            fun country(key: String): Country? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable(key, Country::class.java)
                } else {
                    data.getParcelable<Parcelable>(key) as? Country
                }

            country("requestMobileCountryCode")?.let {
                viewModel.setPhoneCountry(ContactPhone.MobilePhone to it)
            }
            country("requestHomeCountryCode")?.let {
                viewModel.setPhoneCountry(ContactPhone.HomePhone to it)
            }
            country("requestOfficeCountryCode")?.let {
                viewModel.setPhoneCountry(ContactPhone.OfficePhone to it)
            }
            country("requestAdditionalMobileCountryCode")?.let {
                // additionalContactIndex was set when the row's calling code picker was pressed,
                // and it picks the row that receives this country.
                viewModel.setAdditionalPhoneCountry(viewModel.additionalContactIndex, it)
            }
            // Results under the region key set the residence country, and results under the
            // issue-country key set the nationality.
            country("requestAmericaNationalRegion")?.let {
                viewModel.setResidenceCountry(it)
            }
            country("requestAmericaDocumentIssueCountry")?.let {
                viewModel.setNationality(it)
            }
        }
    }

    private fun setupTermsText() {
        binding?.run {
            nameText.apply {
                // formatSpannedList places the lb_look_at_the_example text into
                // cp_passenger_input_hint as a link. Tapping it hides the keyboard and presents
                // the name guide.
                text = getString(R.string.cp_passenger_input_hint).formatSpannedList(
                    listOf(SpanContent(
                        getString(R.string.lb_look_at_the_example),
                        ClickableLinkSpan(true) {
                            hideKeyboard(root)
                            findNavController().safeNavigate(
                                PaxInfoFragmentDirections.actionToEnterNameGuideFragment(),
                                buildSpec(NavAnimMethod.PRESENT).build()
                            )
                        }
                    ))
                )
                // LinkMovementMethod is what lets the ClickableLinkSpan receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * paxIndex receives the additional contact row's index from observeViewModel, and contactIndex
     * that row's saved contactPaxIndex. indexOfFirst gives -1 when nothing matches, takeIf turns
     * that into null and orZero into 0. Example: options with indexes 3 and 5 and contactIndex 5
     * preselect row 1; contactIndex 7 preselects row 0.
     */
    private fun showContactNameDialog(
        paxIndex: Int,
        contactIndex: Int,
        options: List<ContactInfoData>,
    ) {
        showSelectionDialog(
            options.indexOfFirst { it.index == contactIndex }.takeIf { it >= 0 }.orZero(),
            options.map { it.fullName }
        ) { index, text ->
            PaxContactSelection(viewModel, paxIndex, options).invoke(index, text.toString())
        }
    }

    /**
     * Uses the same preselection rule and full-name list as showContactNameDialog, but the choice
     * goes to ContactSelection for the main contact rather than to a row.
     */
    private fun showContactEmailDialog(
        contactIndex: Int,
        options: List<ContactInfoData>,
    ) {
        showSelectionDialog(
            options.indexOfFirst { it.index == contactIndex }.takeIf { it >= 0 }.orZero(),
            options.map { it.fullName }
        ) { index, text ->
            ContactSelection(viewModel, options).invoke(index, text.toString())
        }
    }

    /**
     * Offers no cancel: the only button runs the pay button's click handler, the same action as
     * the pay button itself.
     */
    private fun showContactNameOptionsEmptyDialog() {
        dialog = MaterialDialog(requireContext()).apply {
            lifecycleOwner(viewLifecycleOwner)
            title(R.string.alert_contact_name_options_empty_title)
            message(R.string.alert_contact_name_options_empty_content)
            cancelable(false)
            positiveButton(R.string.alert_confirm) {
                viewModel.payButton.onClick.invoke()
            }
        }
        dialog?.show()
    }

    /**
     * Works like showGenderPicker: first is the option list of string resource ids, second the
     * preselected index.
     */
    private fun showDocumentTypeDialog() {
        viewModel.documentTypeSelection().apply {
            showSelectionDialog(
                second,
                first.map { getString(it.value) }
            ) { index, text ->
                DocumentTypeSelection(viewModel, first).invoke(index, text.toString())
            }
        }
    }

    private fun showDatePicker(datePickerInfo: DatePickerInfo) {
        // DatePickerDialog reports months from 0 and LocalDate counts from 1, hence month + 1.
        // Example: choosing 15 March gives month 2, which becomes LocalDate 15 March before it
        // reaches setExpiryDate.
        datePickerDialog = DatePickerDialog(
            requireContext(), { _, year, month, dayOfMonth ->
                LocalDate.of(year, month + 1, dayOfMonth).apply {
                    viewModel.setExpiryDate(this)
                }
            },
            datePickerInfo.year,
            datePickerInfo.month,
            datePickerInfo.date
        )
        datePickerDialog?.datePicker?.apply {
            // Selection starts at the outbound date, in the device's time zone.
            // datePickerInfo.month must be 0-based for the initial selection to match.
            minDate = ZonedDateTime.of(datePickerInfo.outBoundDate.atStartOfDay(),
                ZoneId.systemDefault()).toLocalDateTime().toEpochMillis()
        }
        datePickerDialog?.show()
    }

    private fun showApiErrorDialog(it: ErrorMessage) {
        // The message comes from the API error's id, text (empty if null) and error code. Confirm
        // leaves for the Member tab's start, and the dialog cannot be dismissed any other way.
        dialog = MaterialDialog(requireContext()).apply {
            lifecycleOwner(viewLifecycleOwner)
            cancelable(false)
            message(
                text = it.message(requireContext())
            )
            positiveButton(R.string.btn_confirm) {
                navigateToObtenix(findNavControllerOrNull())
            }
        }
        dialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than per view, so there is one listener per fragment instance.
        registerResultListener()
        // The manager argument picks the flow. The booking flow names the screen's path, and the
        // award flow loads the cart. Any other value does neither.
        when (argsViewModel.manager) {
            "managerBookingPaxInfo" -> {
                subPath = "booking/passenger-information"
            }

            "managerAwardPaxInfo" -> {
                // onCreate runs once per fragment instance, so coming back to the same instance
                // from another screen does not reload the cart.
                viewModel.checkAndLoadCart()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any country result still stored under "resultContent", so it is not handed to a
        // later listener after this fragment is gone.
        parentFragmentManager.clearFragmentResult("resultContent")
    }

    override fun onResume() {
        super.onResume()
        // Arrow visibility is checked again each time the screen resumes.
        updateArrowVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same two manager values as in onCreate select a Koin-qualified NavigationListener,
        // built with this view model and the nav controller for the current view.
        when (argsViewModel.manager) {
            "managerBookingPaxInfo" -> {
                manager = getKoin().get(named("managerBookingPaxInfo")) {
                    parametersOf(viewModel, findNavController())
                }
            }

            "managerAwardPaxInfo" -> {
                manager = getKoin().get(named("managerAwardPaxInfo")) {
                    parametersOf(viewModel, findNavController())
                }
            }
        }
        // The toolbar's back and next pass screenPath to manager. The bottom button is bound to
        // payButton, the same action the empty-contacts dialog triggers.
        binding?.let {
            it.setViewModel(viewModel)
            initToolbar(
                it.includeHeader,
                titleResId = R.string.lb_passenger_fill_info,
                leftVisible = true,
                rightVisible = true,
                leftCallback = { manager.onBack(screenPath) },
                rightCallback = { manager.onNext(screenPath) }
            )
            it.includeButton.bindWidget(viewModel.payButton)
        }
        setupTermsText()
        // Called last, after the binding has its view model and the toolbar is set up, so the
        // collectors start against a prepared view.
        observeViewModel()
    }
}
