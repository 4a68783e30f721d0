package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactPhone
import app.databinding.FragmentAwardPaxInfoBinding
import app.databinding.PaxAdditionalContactBinding
import event.AwardPaxInfoViewEvent
import app.binding2.openCustomTab
import app.binding2.scrollToTop
import extension.setArrowRotation
import app.booking.passenger.AwardPaxInfoContactInfoData
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.evratra.AwardPaxInfoViewModel

class AwardPaxInfoFragment : BaseFragment() {
    private var binding: FragmentAwardPaxInfoBinding? = null
    private var adapter: AwardPaxInfoAdapter? = null
    private var awardFragmentData = AwardFragmentData()

    private val viewModel by viewModel<AwardPaxInfoViewModel>()
    private val args: AwardPaxInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val view = inflater.inflate(R.layout.fragment_award_pax_info, container, false)
        binding = FragmentAwardPaxInfoBinding.bind(view)
        adapter = AwardPaxInfoAdapter()

        viewModel.collectFlowInFragment<AwardPaxInfoViewEvent>(
            PaxInfoEventHandler(
                viewModel,
                this
            )
        )

        viewModel.viewStates().observe(viewLifecycleOwner) { viewState ->
            render(viewState)
        }

        // The view model and this fragment each receive the same navigation argument. The fragment
        // keeps it only for the visibility and transaction data read below.
        viewModel.setPaxInfoFragmentData(args.paxInfoFragmentData)
        awardFragmentData = args.paxInfoFragmentData

        // Deep-link awards show the booking page and hide the contact section with
        // editIsProfileExist unchecked. Other awards get the reverse.
        val viewV2Visibility = awardFragmentData.isDeepLinkAward
        binding?.bookPage?.visibility = if (viewV2Visibility) View.VISIBLE else View.GONE
        binding?.includeContact?.let { it.editIsProfileExist.isChecked = !viewV2Visibility }
        binding?.includeContact?.root?.visibility = if (viewV2Visibility) View.GONE else View.VISIBLE

        binding?.pager?.adapter = adapter
        binding?.pager?.registerOnPageChangeCallback(this.pageChangeCallback)
        // One page on each side is kept built, so neighbouring pax cards keep their views while
        // the user swipes.
        binding?.pager?.offscreenPageLimit = 1

        val paxInfoContactInfoInTransactionData = awardFragmentData.paxInfoContactInfoInTransactionData
        viewModel.updateTransactionData(paxInfoContactInfoInTransactionData)
        // The keyboard is hidden and the contact form scrolled to the top before the view is
        // returned.
        onViewRendered()

        return view
    }

    override fun onViewRendered() {
        hideKeyboard()
        binding?.includeContact?.scrollContainer?.scrollToTop()
    }

    private fun render(viewState: AwardPaxInfoViewState) {
        binding?.run {
            if (viewState.isError) {
                Mazu.alert(requireContext(), viewState.errorMessage)
            }

            adapter?.render(viewState)

            // The cart container stays hidden while the shimmer runs.
            if (viewState.cartShimmer?.isLoading == true) {
                cartShimmer.startShimmer()
                containerCart.gone()
            } else {
                cartShimmer.stopShimmer()
                containerCart.visible()
            }

            viewState.cartInfo?.let {
                includeCartInfoHeader.bind(it)
            }

            // This runs after the shimmer branch, so isRoundTrip alone decides containerCart's
            // final visibility, even while loading.
            containerCart.visibility = if (viewState.isRoundTrip) View.VISIBLE else View.GONE

            viewState.cartInfo?.let { includeCartInfo.bind(it) }

            viewState.agreementItems?.let {
                includeCartInfoFooter.scrollAgreements.bind(root, it)
                includeCartInfoFooter.agreement.setSignupAgreements(it)
            }

            // While payment is shown, both agreement views are hidden. Otherwise exactly one is
            // visible, chosen by isAirAsiaFlow.
            includeCartInfoFooter.scrollAgreements.visibleIf { !viewState.isShowPayment && viewModel.isAirAsiaFlow }
            includeCartInfoFooter.agreement.visibleIf { !viewState.isShowPayment && !viewModel.isAirAsiaFlow }

            includePayment.cardNamingField.input.isEnabled = !viewState.isAddNewCard
            // Payment mode hides both the booking page and the pax pager. Nothing in this method
            // makes them visible again.
            if (viewState.isShowPayment) {
                binding?.bookPage?.gone()
                pager?.gone()
                cardValue?.let { includePayment.bindCard(it) }
                includePayment.bindPayBonusPoint(viewState.paymentTaxGrandTotal)
                includePayment.bindDocVerification(viewState.docVerification)
                includeContact?.scrollContainer?.scrollToTop()
            }

            // onConsumerEvent is called on every render in which doNextPax is non-null.
            viewState.doNextPax?.let { viewModel.onConsumerEvent() }
        }
    }

    /**
     * The binding and adapter hold view references, so they are dropped when the view is
     * destroyed, while the fragment itself may live on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    /**
     * The adapter content is replaced as a whole by the pax card list of each state.
     */
    private fun AwardPaxInfoAdapter.render(viewState: AwardPaxInfoViewState) {
        submitList(viewState.paxCardList)
    }

    /**
     * Each String copier writes one contact field and clears that field's error flag. Each Boolean
     * copier below only sets an error flag and leaves the value alone.
     */
    private class PaxInfoStringCopierFirst(
        private val value: String) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
        override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
            return it.copy(homePhone = value, homePhoneIsError = false)
        }
    }

    private class PaxInfoStringCopierSecond(
        private val value: String) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
        override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
            return it.copy(officePhoneAreaCode = value, officePhoneAreaCodeIsError = false)
        }
    }

    private class PaxInfoStringCopierThird(
        private val value: String) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
        override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
            return it.copy(officePhone = value, officePhoneIsError = false)
        }
    }

    private class PaxInfoStringCopierFourth(
        private val value: String) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
        override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
            return it.copy(email = value, emailIsError = false)
        }
    }

    private class PaxInfoStringCopierFifth(
        private val value: String) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
        override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
            return it.copy(officePhoneExtension = value, officePhoneExtensionIsError = false)
        }
    }

    /**
     * These copiers change only the error flag and leave the field's value as it was.
     */
    private class PaxInfoBooleanCopierFirst(
        private val value: Boolean) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
        override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
            return it.copy(homePhoneIsError = value)
        }
    }

    private class PaxInfoBooleanCopierSecond(
        private val value: Boolean) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
        override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
            return it.copy(homePhoneCountryCodeIsError = value)
        }
    }

    private class PaxInfoBooleanCopierThird(
        private val value: Boolean) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
        override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
            return it.copy(officePhoneAreaCodeIsError = value)
        }
    }

    private class PaxInfoBooleanCopierFourth(
        private val value: Boolean) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
        override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
            return it.copy(officePhoneIsError = value)
        }
    }

    private class PaxInfoBooleanCopierFifth(
        private val value: Boolean) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
        override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
            return it.copy(emailIsError = value)
        }
    }

    private class PaxInfoBooleanCopierSixth(
        private val value: Boolean) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
        override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
            return it.copy(officePhoneExtensionIsError = value)
        }
    }

    /**
     * Events can arrive when the view is gone, so every view access goes through the nullable
     * binding.
     */
    private class PaxInfoEventHandler(
        private val viewModel: AwardPaxInfoViewModel,
        private val fragment: AwardPaxInfoFragment): EventHandler<AwardPaxInfoViewEvent> {
        override suspend fun handleEvent(event: AwardPaxInfoViewEvent) {
            when (event) {
                is AwardPaxInfoViewEvent.OnNextPaxButtonEvent -> {
                    // The pager advances only when the flow flag is set and the pax is valid. An
                    // invalid pax raises the name alert whether or not the flow flag is set.
                    val (index, isFlow, invalid) = event.paxStatus
                    viewModel.togglePaxFlag(index, isFlow)
                    if (isFlow && !invalid) {
                        fragment.binding?.run {
                            includePayment.cardNumberField.input.clearFocus()
                            includePayment.expiryField.input.clearFocus()
                            pager?.currentItem = pager?.currentItem!! + 1
                        }
                    } else if (invalid) {
                        fragment.onInvalidNameError()
                    }
                }

                is AwardPaxInfoViewEvent.OnContactSelectPaxPickerEvent -> {
                    // With no names to offer, an alert is shown and no picker opens.
                    if (event.listPaxName.isEmpty()) {
                        fragment.onContactNameOptionsEmpty()
                    } else {
                        fragment.onContactEmailSelected(event.contactPaxIndex, event.listPaxName)
                    }
                }

                is AwardPaxInfoViewEvent.OnAdditionalContactSelectPaxPickerEvent -> {
                    fragment.onContactNameSelected(event.index, event.contactPaxIndex, event.paxNameList)
                }

                is AwardPaxInfoViewEvent.OnHomeContactExpendPressed -> {
                    fragment.binding?.run {
                        includeContact?.run {
                            // The arrow reads isExpanded after the toggle, so it follows the new
                            // state. Swapping these two lines would leave it one step behind.
                            expandableDetails.setExpanded(!expandableDetails.isExpanded)
                            setArrowRotation(includeCheckA.imgArrow, expandableDetails.isExpanded)
                        }
                    }
                }

                is AwardPaxInfoViewEvent.OnOfficeContactExpendPressed -> {
                    fragment.binding?.run {
                        includeContact?.run {
                            expandableContact.setExpanded(!expandableContact.isExpanded)
                            setArrowRotation(includeCheckB.imgArrow, expandableContact.isExpanded)
                        }
                    }
                }

                is AwardPaxInfoViewEvent.OnAddAdditionalButtonPressed -> {
                    fragment.binding?.run {
                        includeContact?.run {
                            val layoutInflater = LayoutInflater.from(rootLayout.context)
                            // Inflating against rootLayout without attaching gives the row its
                            // layout params. addView then attaches it exactly once.
                            val binding = PaxAdditionalContactBinding.inflate(
                                layoutInflater,
                                rootLayout,
                                false
                            )
                            rootLayout.addView(binding.root)
                        }
                    }
                }

                is AwardPaxInfoViewEvent.OnRemoveAdditionalButtonPressed -> {
                    fragment.binding?.run {
                        includeContact?.run {
                            // An index at or past childCount is ignored instead of making
                            // removeViewAt throw.
                            if (event.index < rootLayout.childCount) {
                                rootLayout.removeViewAt(event.index)
                            }
                        }
                    }
                }

                is AwardPaxInfoViewEvent.OnDetailClick -> {
                    fragment.openAwardDetails(event.fragData)
                }

                is AwardPaxInfoViewEvent.OnGoPaymentValidationEvent -> {
                    // A true in the error list marks a pax whose first validation value was false.
                    // The list keeps the same order as validationResults.
                    viewModel.setErrorList(event.validationResults.map { !it.first })
                    if (event.validationResults.any { !it.first || it.second }) {
                        fragment.binding?.run {
                            var index = 0
                            var isValid = false

                            for (result in event.validationResults) {
                                if (result.second) {
                                    // The else branch below breaks on any entry with second set,
                                    // so this alert fires at most once per validation event.
                                    fragment.onInvalidNameError()
                                }

                                if (result.first && !result.second) {
                                    index++
                                } else {
                                    isValid = true
                                    break
                                }
                            }
                            // The loop only runs when some entry failed, so it always stops at the
                            // first entry whose first value is false or whose second is true, and
                            // index is that entry's position. For example, with results
                            // [(true,false), (true,false), (false,false)] the pager moves to page
                            // 2.
                            pager?.currentItem = if (isValid) index else -1
                        }
                    }
                }
                is AwardPaxInfoViewEvent.OnAdditionalContactCountryRegionCodePressed -> {
                    fragment.onCountrySelectClick("requestAdditionalMobileCountryCode")
                }

                is AwardPaxInfoViewEvent.OnDocTypePickerPressed -> {
                    fragment.onDocumentTypeClick()
                }

                is AwardPaxInfoViewEvent.OnExpireDatePickerEvent -> {
                    fragment.onDatePickerRequested(event.datePickerInfo)
                }

                is AwardPaxInfoViewEvent.OnGenderPickerPressed -> {
                    fragment.onGenderClick()
                }

                is AwardPaxInfoViewEvent.OnNationRegionPickerPressed -> {
                    fragment.onRegionSelectClick("requestAmericaNationalRegion")
                }

                is AwardPaxInfoViewEvent.OnPlaceOfIssuePickerPressed -> {
                    fragment.onRegionSelectClick("requestAmericaDocumentIssueCountry")
                }
                is AwardPaxInfoViewEvent.OnCountryRegionCodePressed -> {
                    when (event.phone) {
                        ContactPhone.HomePhone -> fragment.onCountrySelectClick("requestHomeCountryCode")
                        ContactPhone.MobilePhone -> fragment.onCountrySelectClick("requestMobileCountryCode")
                        ContactPhone.OfficePhone -> fragment.onCountrySelectClick("requestOfficeCountryCode")
                    }
                }

                is AwardPaxInfoViewEvent.OnContactError -> {
                    fragment.binding?.run {
                        includeContact?.scrollContainer?.scrollToTop()
                    }
                }

                is AwardPaxInfoViewEvent.OnAdditionalContactError -> {
                    fragment.binding?.run {
                        includeContact?.run {
                            // Every additional contact row is assumed to be as tall as the first
                            // child, so rootLayout must already hold at least one child. For
                            // example, y 400, row height 120 and index 2 scroll to 640.
                            val itemHeight = rootLayout.getChildAt(0).measuredHeight
                            val scrollTo = rootLayout.y.toInt() + event.index * itemHeight
                            scrollContainer.smoothScrollTo(0, scrollTo)
                        }
                    }
                }

                AwardPaxInfoViewEvent.OnTSAPreCheckNoticeLinkPressed -> {
                    fragment.requireContext().openCustomTab(fragment.getString(R.string.url_tsa_pre_check))
                }
            }
        }
    }

    private fun onInvalidNameError() {
        Mazu.alert(requireContext(), getString(R.string.error_non_latin_alphabet))
    }

    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // This emits on every scroll frame, not once per page. The view model learns the
            // settled position only through onPageSelected.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                sharedViewModel.emit(BookingFormCommand.OnPaxInfoPageScrolled)
            }

            override fun onPageSelected(position: Int) {
                viewModel.onPageScrolled(position)
            }
        }

    private fun onCountrySelectClick(requestKey: String) {
        val action = AwardPaxInfoFragmentDirections.start(requestKey)
        findNavController().navigate(action)
    }

    private fun onRegionSelectClick(requestKey: String) {
        val action = AwardPaxInfoFragmentDirections.selectRegion(requestKey)
        findNavController().navigate(action)
    }

    private fun onGenderClick() {
        ChoosingDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.gender),
            chooseType = ChoosingDialog.ChooseType.SINGLE,
            entries = mutableListOf()
                .apply {
                    add(
                        ChoosingDialogData(
                            key = ChoosingDialogData.GENDER_MALE,
                            display = getString(R.string.male))
                    )
                    add(
                        ChoosingDialogData(
                            key = ChoosingDialogData.GENDER_FEMALE,
                            display = getString(R.string.female))
                    )
                    add(
                        ChoosingDialogData(
                            key = ChoosingDialogData.GENDER_UNSPECIFIED,
                            display = getString(R.string.dob_m_notSure))
                    )
                    add(
                        ChoosingDialogData(
                            key = ChoosingDialogData.GENDER_OTHERS,
                            display = getString(R.string.other))
                    )
                },
            resultKey = AppConst.REQUEST_GENDER_OPTION)
    }

    private fun onDocumentTypeClick() {
        ChoosingDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.document_type_hdl),
            chooseType = ChoosingDialog.ChooseType.SINGLE,
            entries = mutableListOf()
                .apply {
                    add(
                        ChoosingDialogData(
                            key = ChoosingDialogData.DOCUMENT_PASSPORT,
                            display = getString(R.string.doc_passport))
                    )
                    add(
                        ChoosingDialogData(
                            key = ChoosingDialogData.DOCUMENT_ID_CARD,
                            display = getString(R.string.doc_taiwan_state_id))
                    )
                },
            resultKey = AppConst.REQUEST_DOCUMENT_TYPE)
    }

    private fun onContactEmailSelected(
        contactStatus: ContactStatus,
        listPaxName: List<String>) {
        // Unlike the other pickers in this class, this dialog is shown on parentFragmentManager.
        // Tapping outside dismisses it.
        ChoosingDialog
            .show(this.parentFragmentManager,
                this.getString(R.string.cms_title_select_passenger),
                ChoosingDialog.ChooseType.SINGLE,
                listPaxName
                    .mapIndexed { index, value ->
                        ChoosingDialogData(value, value, index == contactStatus.paxIndex-1)
                    },
                AppConst.OpenDialogRequest.DIALOG_CONTACT_PAX).apply { isCanceledOnTouchOutside = true }
    }

    private fun onContactNameOptionsEmpty() {
        Mazu.alert(requireContext(), getString(R.string.no_pax_english_name_detected))
    }

    private fun onContactNameSelected(
        index: Int,
        selectedIndex: Int,
        paxNameList: List<String>) {

        // The row index and the chosen pax index travel with the dialog result, so the answer can
        // be matched to the right additional contact row.
        val extra = FragmentExtra().apply {
            with(AppConst.ResultBundle.ADDITIONAL_CONTACT_PICKER) {
                putInt(INDEX, index)
                putInt(CONTACT_PAX_INDEX, selectedIndex)
            }
        }

        ChoosingDialog.show(this.childFragmentManager,
            this.getString(R.string.cms_title_select_passenger),
            ChoosingDialog.ChooseType.SINGLE,
            paxNameList
                .mapIndexed { i, paxName -> ChoosingDialogData(paxName.replace(" ", "_"), paxName, false) },
            AppConst.OpenDialogRequest.DIALOG_ADDITIONAL_CONTACT_PAX,
            extra)
    }

    private fun onDatePickerRequested(pickerInfo: Pair<ContactStatus, Pair<Int, DatePickerFormat>?>) {
        val extra = FragmentExtra().apply {
            with(AppConst.ResultBundle.CALENDAR_DIALOG) {
                putInt(BIRTH_TYPE_INDEX, pickerInfo.first.paxIndex)
                // When the inner pair is null, the picker falls back to the EXPIRE format.
                putEnum(BIRTH_TYPE, pickerInfo.second?.second ?: DatePickerFormat.EXPIRE)
            }
        }
        val calendarDialog = CalendarDatePicker.Builder(
            fragmentManager = childFragmentManager,
            requestKey = AppConst.REQUEST_CALENDAR_DIALOG,
            currentDate = null,
            fragExtra = extra
        ) {
            onlyDate()
            // The start date is offset by the given number of years. A null pair gives an offset
            // of 0.
            startDate(CalendarDate().add(
                type = CalendarDate.Type.YEAR,
                amount = pickerInfo.second?.first ?: 0
            ))

            title(getString(R.string.expiration_date_label))
            showWeekDays(true)
        }

        calendarDialog.start()
    }

    private fun openAwardDetails(fragData: AwardFragmentData) {
        val directions = AwardPaxInfoFragmentDirections.viewDetails(fragData)
        findNavController().navigate(directions)
    }
}
