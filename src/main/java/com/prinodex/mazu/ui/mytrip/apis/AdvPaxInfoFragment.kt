/*
 * A fragment screen that collects a traveler's document details, such as passport, another
 * document, trusted-traveler number and US address. It pulls the traveler data from its navigation
 * args and builds its view model from that data plus the activity-scoped trip view model. It then
 * resolves a DocPresenter from Koin, keyed by the mode. The view model emits click, date, scroll,
 * leave and error events, and this fragment answers them with pickers, dialogs and navigation,
 * writing picked values back through the view model's setters. Country and state choices go to a
 * separate list screen. The result comes back on the parent fragment manager under
 * "resultContent", with a separate bundle key for each field. Changing mode reopens this same
 * destination and pops the current one.
 */
package com.prinodex.mazu.ui.mytrip.apis

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.paxinfo.DatePickerInfo
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.mytrip.apis.APISDocForm
import com.prinodex.mazu.core.model.local.mytrip.apis.APISDocType
import com.prinodex.mazu.core.model.local.mytrip.apis.APISMode
import com.prinodex.mazu.core.model.local.mytrip.apis.AdvPaxInfoFragData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionType
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp
import com.prinodex.mazu.ui.common.bindCompactView
import com.prinodex.mazu.ui.common.bindWidget
import apierror.MyTripViewModel
import apierror.ErrorDialogHandler
import app.apis.docform.AdvPaxInfoFragmentArgs
import docform.ApisDocViewModel
import app.apis.docform.DocPresenter
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.util.dpToPx
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import app.binding2.openCustomTab
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import app.databinding.AdvPaxInfoBinding
import app.cale.checkable.bindDividedField
import app.cale.checkable.bindDividedFieldWithCode
import app.base.BaseFragment
import logging.Logger2
import app.util.orZero
import app.util.toEpochMillis
import app.core2.hideKeyboard

/**
 * Hosts the document form and implements ErrorDialogHandler, so view-model error events can be
 * shown through showError.
 */
class AdvPaxInfoFragment : BaseFragment<AdvPaxInfoBinding>(), ErrorDialogHandler {

    private val args: AdvPaxInfoFragmentArgs by navArgs()
    /**
     * Assigned in onCreate, before any observer registered in onViewCreated can call close,
     * onRetry or onStart on it.
     */
    private lateinit var manager: DocPresenter

    private val sharedViewModel: MyTripViewModel by activityViewModel()
    /**
     * Koin creates this lazily, so the first read (the parametersOf call in onCreate) builds it
     * with the args and the activity-scoped trip view model.
     */
    private val paxInfoViewModel: ApisDocViewModel by viewModel {
        parametersOf(args.fragData, sharedViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On missing args this logs and asks to navigate up, but the rest of onCreate still runs,
        // so the presenter is built with EDIT mode and a null doc response.
        if(args.fragData == null) {
            Logger2.d("travelerId is null")
            findNavController().navigateUp()
        }

        val fragData = args.fragData
        val mode = fragData?.manager ?: APISMode.EDIT
        // The presenter is looked up by a qualifier named after the mode, so each APISMode needs
        // its own DocPresenter binding; it receives this view model and the doc response from the
        // args.
        manager = get(named(mode)) {
            parametersOf(paxInfoViewModel, args.fragData?.docDataResp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupAppBar sets binding.viewModel before the observers and field bindings start using
        // the same view model.
        setupAppBar()
        observeViewModel()
        registerResultListener()
        bindFormFields()
    }

    /**
     * Opens this screen again in the given mode and pops the current destination.
     */
    private fun showDocDetail(mode: APISMode) {
        // Builds a self-navigation action carrying the new mode with the same flight and traveler
        // data but no doc response; a null traveler passes a null argument.
        val nav = findNavController()
        val traveler = args.fragData
        val action = AdvPaxInfoFragmentDirections.actionAdvPaxInfoFragmentSelf(
            traveler?.let {
                AdvPaxInfoFragData(mode, it.flightId, it.travelerData, null)
            }
        )
        val spec = buildSpec(NavAnimMethod.CUSTOM)
        spec.setExitAnim(R.anim.fragment_slide_bottom_exit)
        spec.setPopExitAnim(R.anim.fragment_slide_top_exit)
        // Pops the current destination inclusively, so back does not return to the screen in its
        // previous mode.
        nav.currentDestination?.let { spec.setPopUpTo(it.id, true) }
        nav.safeNavigate(action, spec.build())
    }

    /**
     * The picked list data travels under the "countryRegionFragData" bundle key, which the list
     * screen reads.
     */
    private fun navigateToCountryRegion(countryRegionFragData: CountryRegionFragData) {
        val nav = findNavController()
        nav.safeNavigate(
            R.id.actionAdvPaxInfoFragmentToSelectListFragment,
            bundleOf("countryRegionFragData" to countryRegionFragData),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    /**
     * The request key tells the list screen which bundle key to send its choice back under; these
     * keys must match the ones checked in handleCountryResult.
     */
    private fun openCountryPicker(requestKey: String) {
        navigateToCountryRegion(CountryRegionFragData(requestKey, CountryRegionType.NATIONALITY, paxInfoViewModel.getCountries()))
    }

    private fun openStatePicker() {
        navigateToCountryRegion(CountryRegionFragData("requestAPISUSStateCode", CountryRegionType.US_STATE, paxInfoViewModel.getCountries()))
    }

    private fun setupAppBar() {
        val binding = binding ?: return

        binding.viewModel = paxInfoViewModel

        // The left toolbar button hands closing to the presenter instead of navigating directly.
        initToolbar(
            binding.appbar,
            titleResId = R.string.lb_apis_title,
            leftVisible = true,
            leftCallback = { manager.close() }
        )

        val imageSpan = ImageSpan(binding.includeDetail.tvTSAPreCheckTitle.context, R.drawable.logo_24_px_tsa_pre)
        // Two spaces are appended and the image span covers only the last character; for a title
        // of length 5 the text becomes length 7 and the span covers index 6 to 7, leaving one
        // space before the logo.
        binding.includeDetail.tvTSAPreCheckTitle.text = SpannableStringBuilder(getString(R.string.lb_tsa_pre_check_program_title)).apply {
            append("  ")
            setSpan(imageSpan, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Lets clickable spans in the notice text respond to taps.
        binding.includeDetail.clTSAPreCheckKTNNumber.tvNotice.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun observeViewModel() {
        val viewModel = paxInfoViewModel

        // Maps each clicked view id to an action; ids not listed are ignored.
        viewModel.getClickEvents().observe(viewLifecycleOwner) { id: Int? ->
            when (id) {
                R.id.btnChange -> manager.onRetry()
                R.id.btnSubmit -> manager.onStart()

                R.id.clPlaceOfIssuePicker -> openCountryPicker("requestAPISNationalPlaceIssueCountryCode")
                R.id.clCountryRegionOfResidencePicker -> openCountryPicker("requestAPISNationalResidenceCountryCode")
                R.id.clNationalityPicker -> openCountryPicker("requestAPISNationalCountryCode")
                R.id.clOtherPlaceOfIssuePicker -> openCountryPicker("requestAPISNationalOtherDocPlaceIssueCountryCode")
                R.id.clStatePicker -> openStatePicker()

                R.id.clGenderPicker -> {
                    // Options and the selected index come together; the dialog's index maps back
                    // into the same options list, so labels and values stay in the same order.
                    val (options, selected) = viewModel.getGenderSelection()
                    val items = options.map { getString(it.value) }
                    launchGenderDialog(selected, items) { index, _ ->
                        viewModel.setGender(options[index])
                    }
                }
                R.id.clDateOfBirthPicker -> {
                    viewModel.loadDateOfBirth()
                }
                R.id.clOtherDocumentTypePicker -> openDocTypeDialog()
                R.id.clExpiredDatePicker -> viewModel.loadExpirationDate()
                R.id.clOtherExpiredDatePicker -> viewModel.loadOutboundDate()

                // Opens the program's web page in a custom tab, not inside this screen.
                R.id.clTSAPreCheckKTNNumber -> requireContext().openCustomTab(getString(R.string.url_tsa_pre_check))
                R.id.tvDescription -> findNavController().safeNavigate(
                    AdvPaxInfoFragmentDirections.actionAdvPaxInfoFragmentToGatherReasonFragment(),
                    buildSpec(NavAnimMethod.PRESENT).build()
                )
            }
        }

        // Both events reopen this screen through showDocDetail, which differ only in the mode
        // passed.
        viewModel.getEditEvents().observe(viewLifecycleOwner) { showDocDetail(APISMode.EDIT) }
        viewModel.getDoneEvents().observe(viewLifecycleOwner) { showDocDetail(APISMode.DONE) }

        // True navigates up at once, while false asks for confirmation first. The dialog cannot be
        // cancelled, so only confirm navigates; both paths skip navigation when
        // findNavControllerOrNull yields null.
        viewModel.getLeaveEvents().observe(viewLifecycleOwner) { isLeave ->
            if(isLeave) {
                findNavControllerOrNull()?.navigateUp()
            } else {
                val dialog = MaterialDialog(requireContext())
                dialog.message(R.string.alert_apis_edited_leave)
                dialog.cancelable(false)
                dialog.show()
                dialog.positiveButton(R.string.alert_confirm) {
                    findNavControllerOrNull()?.navigateUp()
                }
                dialog.negativeButton(R.string.alert_cancel)
            }
        }

        // Section positions are read when the event arrives, so they reflect the current layout; a
        // section not in the list returns without scrolling.
        viewModel.getScrollEvents().observe(viewLifecycleOwner) { apisForm ->
            val binding = binding ?: return@observe
            val tmp = binding.includeDetail

            val map = listOf(
                APISDocForm.PASSPORT to tmp.gateExpand.y,
                APISDocForm.OTHER_DOC to tmp.other.y,
                APISDocForm.TSA_PRECHECK to tmp.tvTSAPreCheckTitle.y,
                APISDocForm.US_ADDRESS to tmp.resident.y
            )

            val targetY = map.firstOrNull { it.first == apisForm }?.second ?: return@observe

            // Adds a 30dp offset in pixels and the root's y to the section's y; for a section at y
            // 400, a 90px offset and root y 0, the scroll target is 490.
            binding.scrollView.smoothScrollTo(
                0,
                targetY.toInt() + dpToPx(30) + binding.root.y.toInt()
            )
        }

        // The event is destructured into year, month and day and handed straight to
        // DatePickerDialog, which uses 0-based months.
        viewModel.getDateOfBirthEvents().observe(viewLifecycleOwner) { (year, month, date) ->
            val context = context ?: return@observe
            val pickerDialog = DatePickerDialog(context
            , { _, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
                    val dob = LocalDate.of(selectedYear, selectedMonth + 1, selectedDay)
                    paxInfoViewModel.setDateOfBirth(dob)
            }, year, month, date)
            // Birth dates are limited to the range from 120 years before today up to yesterday,
            // both at the current time of day, converted to epoch millis for the picker.
            pickerDialog.datePicker.minDate =
                LocalDateTime.of(LocalDate.now().minusYears(120L), LocalTime.now()).toEpochMillis()
            pickerDialog.datePicker.maxDate =
                LocalDateTime.of(LocalDate.now().minusDays(1L), LocalTime.now()).toEpochMillis()
            pickerDialog.show()
        }

        // The passport and other-document expiry pickers share the same range rules but write
        // through different setters.
        viewModel.getExpirationDateEvents().observe(viewLifecycleOwner) { event ->
            showExpiryDatePicker(event, viewModel::setPassportExpiry)
        }

        viewModel.getOutboundDateEvents().observe(viewLifecycleOwner) { event ->
            showOtherExpiryDatePicker(event, viewModel::setCardExpiry)
        }

        // The showError callback passes this screen's nav controller to navigate.
        viewModel.errorEvent.observe(viewLifecycleOwner) { errorEvent ->
            showError(requireContext(), errorEvent) {
                navigate(findNavController())
            }
        }

        // Shows the message as a dialog that cannot be cancelled and has only a confirm button.
        viewModel.getToastEvents().observe(viewLifecycleOwner) { errorEvent: ErrorMessage ->
            val dialog = MaterialDialog(requireContext())
            dialog.message(text = errorEvent.message(requireContext()))
            dialog.cancelable(false)
            dialog.show()
            dialog.positiveButton(R.string.btn_confirm)
        }
    }

    /**
     * Allows expiry dates from the outbound date up to 30 years after it; for an outbound date D
     * the range is D to D plus 30 years, both at the current time of day.
     */
    private fun showExpiryDatePicker(event: DatePickerInfo, setter: (LocalDate) -> Unit) {
        val context = context ?: return
        val pickerDialog = DatePickerDialog(context
            , { _, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
                val expire = LocalDate.of(selectedYear, selectedMonth + 1, selectedDay)
                setter(expire)
            }, event.year, event.month, event.date)

        pickerDialog.datePicker.minDate =
            LocalDateTime.of(event.outBoundDate, LocalTime.now()).toEpochMillis()
        val date = event.outBoundDate.plusYears(30L)
        pickerDialog.datePicker.maxDate =
            LocalDateTime.of(date, LocalTime.now()).toEpochMillis()
        pickerDialog.show()
    }

    private fun showOtherExpiryDatePicker(event: DatePickerInfo, setter: (LocalDate) -> Unit) {
        showExpiryDatePicker(event, setter)
    }

    private fun registerResultListener() {
        // Tied to this fragment's lifecycle; the list screen must publish under "resultContent",
        // with the choice stored under the request key it was given.
        parentFragmentManager.setFragmentResultListener("resultContent", this) { _, bundle ->
            handleCountryResult(bundle)
        }
    }

    /**
     * Each key is checked on its own and only keys present in the bundle update the view model, so
     * one result updates only the field whose key it carries.
     */
    private fun handleCountryResult(bundle: Bundle) {
        val viewModel = paxInfoViewModel

        //country code
        getParcelableCompat<Country>(bundle, "requestAPISNationalCountryCode")?.let { country ->
            viewModel.setNationality(country)
        }
        getParcelableCompat<Country>(bundle, "requestAPISNationalPlaceIssueCountryCode")?.let { country ->
            viewModel.setIssuingCountry(country)
        }
        getParcelableCompat<Country>(bundle, "requestAPISNationalResidenceCountryCode")?.let { country ->
            viewModel.setResidenceCountry(country)
        }
        getParcelableCompat<Country>(bundle, "requestAPISNationalOtherDocPlaceIssueCountryCode")
            ?.let { country ->
                viewModel.setCardIssuingCountry(country)
            }
        getParcelableCompat<CountryCodeResp.Country.State>(bundle, "requestAPISUSStateCode")
            ?.let { state ->
                viewModel.setState(state = state)
            }
    }

    /**
     * API 33 and later use the typed getParcelable; older versions use the untyped call with a
     * safe cast, so a missing key or a wrong type gives null.
     */
    private inline fun <reified T : Parcelable> getParcelableCompat(bundle: Bundle, key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(key) as? T
        }


    /**
     * Hides the keyboard first, so it does not cover the list.
     */
    private fun launchGenderDialog(
        selectedIndex: Int
        , items: List<String>
        , onSelect: (Int, String) -> Unit) {
        binding?.let {
            hideKeyboard(context, it.root)
        }
        val dialog = MaterialDialog(requireContext())
        // Tying the dialog to the view lifecycle dismisses it when the view is destroyed.
        dialog.lifecycleOwner(viewLifecycleOwner)
        // The dialog cannot be dismissed by tapping outside it; with a confirm button present, the
        // choice reaches onSelect when confirm is pressed.
        dialog.cancelable(false)
        dialog.title(R.string.alert_please_select)
        dialog.listItemsSingleChoice(items = items, initialSelection = selectedIndex) { _, index, text ->
            onSelect(index, text.toString())
        }
        dialog.positiveButton(R.string.alert_confirm)
        dialog.negativeButton(R.string.alert_cancel)
        dialog.show()
    }

    private fun openDocTypeDialog() {
        binding?.let {
            hideKeyboard(context, it.root)
        }

        val dialog = MaterialDialog(requireContext())
        dialog.lifecycleOwner(viewLifecycleOwner)
        dialog.cancelable(true)
        dialog.title(R.string.alert_please_select)

        // The initial selection is the ordinal of the current doc type, so it lines up with the
        // items list, which is built from APISDocType.entries in the same order.
        val selectedIndex = paxInfoViewModel.getDocType()?.ordinal.orZero()

        val items = APISDocType.entries.map { getString(it.title) }
        // The picked index is mapped back through APISDocType.entries, relying on that same order.
        dialog.listItemsSingleChoice(items = items, initialSelection = selectedIndex) { _, index, _ ->
            paxInfoViewModel.setDocType(APISDocType.entries[index])
        }
        dialog.show()
    }

    /**
     * Binds each form view to its matching field state from the view model's form state;
     * getFormState is called once for each binding.
     */
    private fun bindFormFields() {
        val binding = binding ?: return
        val vm = paxInfoViewModel
        binding.includeDetail.apply {
            clPassportNum.bindDividedFieldWithCode(vm.getFormState().passportField)
            clOtherDocument.bindDividedFieldWithCode(vm.getFormState().otherDocNumberField)
            clResidenceAddress.bindDividedFieldWithCode(vm.getFormState().addressField)
            clResidenceCity.bindDividedFieldWithCode(vm.getFormState().cityField)
            clResidenceZip.bindDividedField(vm.getFormState().zipField)
            clStatePicker.bindCompactView(vm.getFormState().statePicker)
            clGenderPicker.bindCompactView(vm.getFormState().genderPicker)
            clDateOfBirthPicker.bindCompactView(vm.getFormState().birthDatePicker)
            clCountryRegionOfResidencePicker.bindCompactView(vm.getFormState().residencePicker)
            clExpiredDatePicker.bindCompactView(vm.getFormState().expiredDatePicker)
            clNationalityPicker.bindCompactView(vm.getFormState().nationalityPicker)
            clPlaceOfIssuePicker.bindCompactView(vm.getFormState().placeOfIssuePicker)
            clOtherDocumentTypePicker.bindCompactView(vm.getFormState().documentTypePicker)
            clOtherDocument.bindDividedFieldWithCode(vm.getFormState().otherDocNumberField)
            clOtherPlaceOfIssuePicker.bindCompactView(vm.getFormState().otherPlaceOfIssuePicker)
            clOtherExpiredDatePicker.bindCompactView(vm.getFormState().otherExpiredDatePicker)
            clTSAPreCheckKTNNumber.bindDividedFieldWithCode(vm.getFormState().ktnNumberField)
        }
        // The submit button's state is driven by the view model's submit-button state.
        binding.btnSubmit.bindWidget(vm.getSubmitButton())
    }
}
