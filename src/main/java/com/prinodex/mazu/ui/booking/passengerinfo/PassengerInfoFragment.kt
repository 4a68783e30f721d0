/*
 * Drives the booking step where passenger details are entered: the fragment binds its view model
 * to the layout, rebuilds the recycler adapter whenever the passenger list changes, and turns the
 * view model's events into date pickers, single-choice dialogs, alerts and navigation. Clicks on
 * form widgets reach the fragment as view ids through nextPassengerButton, and each id is routed
 * to a view model call or a dialog. Picks made on the country/region screen come back through one
 * fragment result listener, registered in onCreate under REQUEST_KEY and cleared in onDestroy,
 * with each value read under its own request-code key. Dialog choices flow back through handler
 * objects or lambdas that call view model setters, so the view model keeps the form state.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.tracking.AnalyticsTracker
import app.booking.passenger2.PassengerInfoFragmentArgs
import app.base.BaseFragment
import app.binding2.openCustomTab
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.paxinfo.CustomType
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionType
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoConfirm
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.FragmentPassengerInfoBinding
import app.util.applyPassengerDateLimits
import app.util.formatDate
import app.util.toEpochMillis
import booking.navigation.BookingDialogNavigator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import app.recycler.BindingAdapter
import navigation.safeNavigate
import navigation.findNavControllerOrNull
import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedVarargs
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.core2.LocaleManager
import app.core2.PassengerFormatter
import app.core2.hideKeyboard

/**
 * Implements BookingDialogNavigator, whose showCloseFlowDialog, showErrorAndCloseDialog and
 * popUntilBookingHomeFragment are called from the toolbar, error and API-error handlers below.
 */
class PassengerInfoFragment : BaseFragment<FragmentPassengerInfoBinding>(), BookingDialogNavigator {

    /**
     * Navigation arguments for this screen. Only passengerInfoFragData is read, as the parameter
     * handed to the view model.
     */
    private val sharedViewModel: PassengerInfoFragmentArgs by navArgs()
    /**
     * Koin builds this lazily and passes in the nav argument data, so the arguments must be
     * present when viewModel is first touched.
     */
    internal val viewModel: PassengerInfoViewModel by viewModel {
        parametersOf(sharedViewModel.passengerInfoFragData)
    }
    /**
     * Holds the last date picker shown, for either birth date or expiration date. Each new event
     * replaces it.
     */
    internal var datePickerDialog: DatePickerDialog? = null
    /**
     * Assigned only when passengerList emits, so the passengerIndexEvent observer checks
     * isInitialized before it notifies.
     */
    private lateinit var adapter: BindingAdapter
    /**
     * Holds the dialog from showSelectionDialog or the accompany-adult event. The alert helpers
     * further down don't store theirs here.
     */
    internal var dialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is tied to the fragment's own lifecycle, not the view's. A result set while
        // this screen sits behind the country screen is delivered once it is started again.
        registerResultListener()
        // This sets the path that screenPath later reports in the toolbar click logs. Those
        // logs fall back to an empty string when no path is set.
        subPath = PASSENGER_INFO
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerResultListener, so no later result under REQUEST_KEY reaches this
        // instance.
        parentFragmentManager.clearFragmentResultListener(REQUEST_KEY)
    }

    /**
     * Binding and toolbar are set up before observers attach, and the hint and observers are wired
     * only after the base view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The layout reads its state from the view model through data binding.
            setViewModel(this@PassengerInfoFragment.viewModel)
            // Both buttons log a click with screenPath, or an empty string when it is null. Back
            // pops this screen, and close passes the nav controller to showCloseFlowDialog.
            initToolbar(
                appbarBinding = appBar,
                titleResId = R.string.lb_passenger_fill_info,
                leftVisible = true,
                rightVisible = true,
                leftCallback = {
                    AnalyticsTracker.logClick(APP_BACK_BTN, screenPath ?: "")
                    findNavController().popBackStack()
                },
                rightCallback = {
                    AnalyticsTracker.logClick(APP_CLOSE_BTN, screenPath ?: "")
                    showCloseFlowDialog(findNavController())
                }
            )
            buttonView.bindWidget(this@PassengerInfoFragment.viewModel.currentPassengerLabel)
        }
        setupHintText()
        observeViewModel()
    }

    private fun observeViewModel() {
        (binding)?.let { binding ->
            viewModel.passengerList.observe(viewLifecycleOwner) {
                // A new adapter is built on every emission, replacing the previous one. The list
                // is passed both to the adapter and to PassengerItemBinder.
                adapter = BindingAdapter(
                    it,
                    R.layout.item_passenger_info,
                    RootViewHandler(this, binding),
                    PassengerItemBinder(it, this)
                )
                // The listeners are added inside the same observer, so each emission adds another
                // scroll listener to the recycler view.
                binding.recyclerView.apply {
                    adapter = this@PassengerInfoFragment.adapter
                    setOnSnapListener(DialogDismissHandler(this@PassengerInfoFragment))
                    addOnScrollListener(ScrollStateListener(this@PassengerInfoFragment, binding))
                }
            }

            // Resets the nested passenger host. It pops back to memberPassengerFragment and keeps
            // it, then sets nav_passenger_info as the graph and hands that graph to
            // setPassengerPosition. The cast is unchecked, so passengerContainer must hold a
            // NavHostFragment.
            viewModel.navigateToPassengerList.observe(viewLifecycleOwner) {
                val navHostFragment = (childFragmentManager.findFragmentById(R.id.passengerContainer) as NavHostFragment)
                val navController = navHostFragment.findNavController()
                navController.popBackStack(R.id.memberPassengerFragment, false)
                navController.setGraph(R.navigation.nav_passenger_info)
                viewModel.setPassengerPosition(navController.graph)
            }

            // Runs at once in onViewCreated when the event already holds a value and directions
            // are stored. The observer above only receives a stored value once the view lifecycle
            // starts.
            if (viewModel.navigateToPassengerList.value != null) {
                viewModel.passengerNavDirections?.let { action ->
                    val navHostFragment = (childFragmentManager.findFragmentById(R.id.passengerContainer) as NavHostFragment)
                    navHostFragment.findNavController().navigate(action, null)
                }
            }

            // Passing Unit as payload asks the adapter for a partial rebind of just that row.
            viewModel.passengerIndexEvent.observe(viewLifecycleOwner) { position ->
                if (::adapter.isInitialized) {
                    adapter.notifyItemChanged(position, Unit)
                }
            }

            // Runs in the binding's lifecycle owner scope. If that owner is null, neither flow is
            // collected.
            binding.lifecycleOwner?.lifecycleScope?.launch {
                launch {
                    // Values are dropped here, and only the collection itself is kept running.
                    viewModel.passengerFlow.collect { }
                }
                launch {
                    // Every emission re-evaluates all binding expressions, so the whole form shows
                    // the current passenger.
                    viewModel.currentPassengerFlow.collect { binding.invalidateAll() }
                }
            }

            viewModel.scrollEvent.observe(viewLifecycleOwner) {
                binding.recyclerView.scrollToPosition(0)
            }

            // The event supplies the initial date and the limits. Because this uses context?.let,
            // nothing is shown once the fragment is detached.
            viewModel.viewState.datePickerEvent.observe(viewLifecycleOwner) {
                context?.let { context ->
                    datePickerDialog = DatePickerDialog(context, { _, year, month, dayOfMonth ->
                        viewModel.setBirthDate(year, month + 1, dayOfMonth)
                    }, it.year, it.month, it.date).also { dialog ->
                        dialog.datePicker?.applyPassengerDateLimits(
                            it.outBoundDate,
                            it.inBoundDate,
                            it.passengerType
                        )
                        // DatePickerDialog months are zero-based, so the callback adds one.
                        // Picking March gives month 2, and setBirthDate receives 3. The event's
                        // month is passed through unchanged, so it must already be zero-based.
                        dialog.show()
                    }
                }
            }

            viewModel.expirationDateEvent.observe(viewLifecycleOwner) {
                // The picked date is formatted in the current app locale and written to
                // expirationDateRequired, which also clears that field's error. Months are shifted
                // by one as in the birth date picker.
                datePickerDialog = DatePickerDialog(
                    requireContext(),
                    { _, year, month, dayOfMonth ->
                        viewModel.viewState.expirationDateRequired.setContentAndClearError(
                            LocalDate.of(
                                year,
                                month + 1,
                                dayOfMonth
                            ).formatDate(LocaleManager.getCurrentLocale())
                        )
                    },
                    it.year,
                    it.month,
                    it.date
                ).also { dialog ->
                    dialog.datePicker?.apply {
                        // The limit is built in the device zone, the same zone DatePicker uses to
                        // read these millis. Building it in another zone could shift it by a day.
                        minDate = it.outBoundDate.atStartOfDay().toEpochMillis()
                    }
                    // Because minDate is the start of the outbound day, no date before departure
                    // can be chosen.
                    dialog.show()
                }
            }

            // Not cancelable, so the user has to press confirm, which only closes it.
            viewModel.accompanyAdultEvent.observe(viewLifecycleOwner) {
                dialog = MaterialDialog(requireContext())
                    .lifecycleOwner(viewLifecycleOwner)
                    .title(R.string.alert_accompany_adult_title)
                    .message(R.string.alert_accompany_adult_content)
                    .cancelable(false)
                    .positiveButton(R.string.alert_confirm, click = { it.cancel() })

                dialog?.show()
            }

            // The pair carries the option list first and the preselected index second. The texts
            // come from buildOptionTexts, and IndexedTextHandler maps the chosen index back to the
            // list.
            viewModel.optionListEvent.observe(viewLifecycleOwner) {
                val list = it.first
                showSelectionDialog(it.second, viewModel.buildOptionTexts(list), IndexedTextHandler(this, list))
            }

            // The pair's first value is the booking details argument, and the second picks the
            // animation. The when is exhaustive over the two confirm kinds.
            viewModel.toConfirmation.observe(viewLifecycleOwner) {
                findNavController().safeNavigate(
                    PassengerInfoFragmentDirections.actionToBookingDetails(it.first),
                    buildSpec(
                        when(it.second) {
                            // The detail view is presented modally.
                            PassengerInfoConfirm.CONFIRM_DETAIL -> NavAnimMethod.PRESENT
                            // The payment path is pushed.
                            PassengerInfoConfirm.CONFIRM_PAY -> NavAnimMethod.PUSH
                        }
                    ).build()
                )
            }

            // This error pops the back stack after showing, while errorTextEvent below keeps the
            // screen.
            viewModel.frequentFlyerEvent.observe(viewLifecycleOwner) {
                showErrorAndCloseDialog(findNavController(), errorMessage = it.message(requireContext()), isPopBackstack = true)
            }

            viewModel.errorTextEvent.observe(viewLifecycleOwner) {
                showErrorAndCloseDialog(findNavController(), errorMessage = it.message(requireContext()), isPopBackstack = false)
            }

            viewModel.apiErrorMessage.observe(viewLifecycleOwner) {
                // The dialog's confirm pops back to booking home.
                showApiError(it)
            }

            viewModel.contactNameAlertEvent.observe(viewLifecycleOwner) {
                // contactNameAlertEvent shows the invalid-name alert.
                showInvalidNameAlert()
            }

            viewModel.documentTypeEvent.observe(viewLifecycleOwner) {
                // documentTypeEvent shows the empty-contact-name alert, whose confirm calls
                // onContactNameOptionsEmpty.
                showContactNameAlert()
            }

            viewModel.firstPassengerAlertEvent.observe(viewLifecycleOwner) {
                showFirstPassengerAlert()
            }

            // The keyboard is hidden first for every click. Ids not listed are ignored.
            viewModel.nextPassengerButton.observe(viewLifecycleOwner) { id ->
                hideKeyboard(context, binding.root)
                when(id) {
                    R.id.btnConfirm, R.id.btnPayment -> viewModel.submitCurrentPassenger()
                    R.id.cbFamilyMember -> viewModel.selectPassenger()
                    R.id.edtTSAPreCheckKTNNumber -> requireContext().openCustomTab(getString(R.string.url_tsa_pre_check))
                    // The phone events are fired by setting Unit on the view model's LiveData from
                    // here.
                    R.id.home -> viewModel.homePhoneEvent.value = Unit
                    R.id.office -> viewModel.officePhoneEvent.value = Unit
                    R.id.pdtAccompanyAdult -> viewModel.checkAccompanyAdult()
                    R.id.pdtBirth -> viewModel.updatePassengerType()
                    R.id.tvAddContact -> viewModel.addAdditionalContact()
                    R.id.tvDetails -> {
                        AnalyticsTracker.logEvent(ANALYTIC_CLICK_PASSENGER_DETAILS)
                        viewModel.showBookingDetails()
                    }
                    // Each observe helper attaches its observer when its widget is clicked, and
                    // the dialog opens once that stream holds a value.
                    R.id.pdtContactName -> observeMemberOptions()
                    R.id.pdtCustom -> showCustomTypeDialog()
                    R.id.pdtDocument -> observeDocumentTypes()
                    R.id.pdtExpirationDate -> viewModel.pickExpirationDate()
                    R.id.pdtFamilyMember -> observeRelations()
                    R.id.pdtGender -> observeGenders()
                    // requestCountryCode leads to requestCodeEvent, which opens the calling-code
                    // picker. The result comes back under the same request code.
                    R.id.pdtHomeCountryCode -> viewModel.requestCountryCode(REQUEST_HOME_COUNTRY_CODE)
                    // Region and issue country open the country list directly, without going
                    // through the view model.
                    R.id.pdtIssue -> openCountryRegionSelection(REQUEST_AMERICA_DOCUMENT_ISSUE_COUNTRY)
                    R.id.pdtMemberType -> showFrequentFlyerDialog()
                    R.id.pdtMobileCountryCode -> viewModel.requestCountryCode(REQUEST_MOBILE_COUNTRY_CODE)
                    R.id.pdtOfficeCountryCode -> viewModel.requestCountryCode(REQUEST_OFFICE_COUNTRY_CODE)
                    R.id.pdtRegion -> openCountryRegionSelection(REQUEST_AMERICA_NATIONAL_REGION)
                    R.id.pdtTitle -> observeTitles()
                }
            }

            // Actions from additional-contact rows carry the row index.
            viewModel.passengerEvent.observe(viewLifecycleOwner) {
                when(it) {
                    is PassengerInfoAction.OnPhoneCountryClick -> {
                        // Only the calling code comes back in the result, and this index is not
                        // part of it.
                        viewModel.requestCountryCode(REQUEST_ADDITIONAL_MOBILE_COUNTRY_CODE, it.index)
                    }
                    is PassengerInfoAction.OnPickerNameClick -> viewModel.showAdditionalContactNames(it.index)
                    is PassengerInfoAction.RemoveAdditionalContact -> viewModel.removeAdditionalContact(it.index)
                }
            }

            viewModel.requestCodeEvent.observe(viewLifecycleOwner) {
                // The request code becomes the bundle key that registerResultListener later reads.
                openCountryBottomSheet(it)
            }

            viewModel.reloadEvent.observe(viewLifecycleOwner) {
                // Every reload attaches another observer to selectionOptions.
                observeSelectionOptions()
            }
        }
        // Attached outside the binding check, so errors are observed even when binding is null.
        observeErrors(viewModel.errorEvent)
    }

    /**
     * Each title is shown from its string resource. The original list goes to TitleTypeHandler so
     * the chosen index maps back to an item.
     */
    private fun observeTitles() {
        viewModel.loadPassengerTitleState.observe(viewLifecycleOwner) { pair ->
            val list = pair.first.map { getString(it.value) }
            showSelectionDialog(pair.second, list, TitleTypeHandler(this, pair.first))
        }
    }

    /**
     * Same pattern as titles: the pair holds items and the current index, and the handler keeps
     * the items.
     */
    private fun observeDocumentTypes() {
        viewModel.documentTypes.observe(viewLifecycleOwner) { data ->

            val options = data.first.map { getString(it.value) }
            showSelectionDialog(data.second, options, DocumentTypeHandler(this, data.first))
        }
    }

    /**
     * Names are built by the view model from the member options, and the handler receives the raw
     * options.
     */
    private fun observeMemberOptions() {
        viewModel.memberOptions.observe(viewLifecycleOwner) { data ->
            val options = viewModel.buildPassengerNames(data.first)
            showSelectionDialog(data.second, options, SelectedTextHandler(this, data.first))
        }
    }

    /**
     * Missing last or first names become empty strings before PassengerFormatter.formatName joins
     * them.
     */
    private fun observeRelations() {
        viewModel.relations.observe(viewLifecycleOwner) { data ->
            val options = data.first.map { item ->
                PassengerFormatter.formatName(item.lastName?:"", item.firstName?:"")
            }
            showSelectionDialog(data.second, options, RelationHandler(this, data.first))
        }
    }

    /**
     * GenderHandler also receives the current index along with the items.
     */
    private fun observeGenders() {
        viewModel.genders.observe(viewLifecycleOwner) { data ->
            val options = data.first.map { getString(it.value) }
            showSelectionDialog(data.second, options,
                GenderHandler(this, data.first, data.second))
        }
    }

    /**
     * Same pattern as member options, with PassengerTextUpdater as the handler.
     */
    private fun observeSelectionOptions() {
        viewModel.selectionOptions.observe(viewLifecycleOwner) { data ->
            val options = viewModel.buildPassengerNames(data.first)
            showSelectionDialog(data.second, options, PassengerTextUpdater(this, data.first))
        }
    }

    /**
     * Every pick list goes through here. With no options, the keyboard is still hidden but no
     * dialog opens.
     */
    private fun showSelectionDialog(currentIndex: Int, options: List<String>, onSelected: (Int, String) -> Unit) {
        binding?.let {
            hideKeyboard(context, it.root)
        }
        if (options.isEmpty()) return

        // Not cancelable, so only Confirm or Cancel closes it. With a positive button set, the
        // library hands the choice to onSelected when Confirm is pressed, and Cancel closes
        // without calling it.
        dialog = MaterialDialog(requireContext())
            .lifecycleOwner(viewLifecycleOwner)
            .cancelable(false)
            .title(R.string.alert_please_select)
            .listItemsSingleChoice(items = options, initialSelection = currentIndex) { _, index, text ->
                onSelected(index, text.toString())
            }
            .positiveButton(R.string.alert_confirm)
            .negativeButton(R.string.alert_cancel)

        dialog?.show()
    }

    private fun showFrequentFlyerDialog() {
        // frequentFlyerSelection is destructured into the programs and the preselected row, with
        // no copy kept here.
        val (list, selectedIndex) = viewModel.frequentFlyerSelection
        // A hint row is inserted at index 0, shifting every program down by one. The preselected
        // index is used as given, so 0 means the hint.
        val options = list.map { getString(it.programName) }.toMutableList()
            .apply {
                add(0, getString(R.string.hint_please_select))
            }
        showSelectionDialog(selectedIndex, options) { index, text ->
            // Index 0 is the "please select" hint, so the flyer types start at 1
            if (index == 0) {
                // Choosing the hint clears the program by passing null and an empty name.
                viewModel.setFrequentFlyer(null, "")
            } else {
                // With two programs, choosing row 2 sets list[1] along with its shown text.
                viewModel.setFrequentFlyer(list[index - 1], text)
            }
        }
    }

    /**
     * Its confirm hands control back to the view model rather than just closing.
     */
    private fun showContactNameAlert() {
        MaterialDialog(requireContext())
            .lifecycleOwner(viewLifecycleOwner)
            .title(R.string.alert_contact_name_options_empty_title)
            .message(R.string.alert_contact_name_options_empty_content)
            .cancelable(false)
            .positiveButton(R.string.alert_confirm, click = { viewModel.onContactNameOptionsEmpty() })
            .show()
    }

    private fun showInvalidNameAlert() {
        MaterialDialog(requireContext())
            .lifecycleOwner(viewLifecycleOwner)
            .message(R.string.alert_invalid_traveler_name)
            .cancelable(false)
            .positiveButton(R.string.alert_confirm, click = { it.cancel() })
            .show()
    }

    private fun showFirstPassengerAlert() {
        MaterialDialog(requireContext())
            .lifecycleOwner(viewLifecycleOwner)
            .title(R.string.alert_first_passenger_identity_not_selected_title)
            .message(R.string.alert_first_passenger_identity_not_selected_content)
            .cancelable(false)
            .positiveButton(R.string.alert_confirm, click = { it.cancel() })
            .show()
    }

    /**
     * The dialog has no lifecycle owner, unlike the alerts above it.
     */
    private fun showApiError(apiError: APIErrorModel) {
        MaterialDialog(requireContext())
            .cancelable(false)
            .let {
                // A null message becomes an empty string, and ErrorMessage picks the text shown
                // for this context.
                val errorModel = ErrorMessage(apiError.messageId, apiError.message?:"", apiError.jxErrorCode)
                it.message(text = errorModel.message(requireContext()))
            }
            .let {
                // findNavControllerOrNull may pass null to popUntilBookingHomeFragment.
                it.positiveButton(R.string.btn_confirm, click = {
                    popUntilBookingHomeFragment(findNavControllerOrNull())
                })
            }
            .show()
    }

    /**
     * The pair carries texts first and the selected index second. The chosen index is read
     * straight into CustomType.entries, so the texts must follow the entries' order.
     */
    private fun showCustomTypeDialog() {
        val options = viewModel.getCustomTypeOptions()
        showSelectionDialog(options.second, options.first) { index, _ ->
            viewModel.selectCustomType(CustomType.entries[index])
        }
    }

    /**
     * Every country and region pick uses one destination, passing the data under
     * countryRegionFragData with the present animation.
     */
    private fun navigateToCountryRegion(data: CountryRegionFragData) {
        findNavController().safeNavigate(
            R.id.actionPassengerInfoFragmentToCountryCode,
            bundleOf("countryRegionFragData" to data),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    /**
     * Country list. The request code travels with the data so the result comes back under that
     * key.
     */
    private fun openCountryRegionSelection(requestCode: String) {
        navigateToCountryRegion(
            CountryRegionFragData(requestCode, CountryRegionType.COUNTRY, viewModel.countryRegionSource)
        )
    }

    /**
     * Same destination in calling-code mode.
     */
    private fun openCountryBottomSheet(requestCode: String) {
        navigateToCountryRegion(
            CountryRegionFragData(requestCode, CountryRegionType.COUNTRY_CALLING_CODE, viewModel.countryRegionSource)
        )
    }

    /*** Result listener ***/

    private fun registerResultListener() {
        // One listener checks all six keys independently, so a bundle carrying several keys
        // applies each of them. A missing key, or a value that is not a Country, yields null and
        // is skipped.
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, bundle ->

            // Mobile phone country code
            val data = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // API 33 and later use the typed getParcelable. Older versions use the untyped
                // call with a safe cast.
                bundle.getParcelable(REQUEST_MOBILE_COUNTRY_CODE, Country::class.java)
            else @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>(REQUEST_MOBILE_COUNTRY_CODE) as? Country)
            data?.let {
                // The phone fields take only the calling code.
                viewModel.setSelectedCountry(PhoneField.MobilePhone.INSTANCE, it.callingCode)
            }

            // Home phone country code
            val data2 = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(REQUEST_HOME_COUNTRY_CODE, Country::class.java)
            else @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>(REQUEST_HOME_COUNTRY_CODE) as? Country)
            data2?.let {
                viewModel.setSelectedCountry(PhoneField.HomePhone.INSTANCE, it.callingCode)
            }

            // Office phone country code
            val data3 = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(REQUEST_OFFICE_COUNTRY_CODE, Country::class.java)
            else @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>(REQUEST_OFFICE_COUNTRY_CODE) as? Country)
            data3?.let {
                viewModel.setSelectedCountry(PhoneField.OfficePhone.INSTANCE, it.callingCode)
            }

            // Request additional country code
            val data4 = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(REQUEST_ADDITIONAL_MOBILE_COUNTRY_CODE, Country::class.java)
            else @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>(REQUEST_ADDITIONAL_MOBILE_COUNTRY_CODE) as? Country)
            data4?.let {
                viewModel.setAdditionalCountryCode(it.callingCode)
            }

            // Request national region
            val data5 = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(REQUEST_AMERICA_NATIONAL_REGION, Country::class.java)
            else @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>(REQUEST_AMERICA_NATIONAL_REGION) as? Country)
            data5?.let {
                // Region and issue country take the whole Country.
                viewModel.setNationalRegion(it)
            }

            // Request document issue country
            val data6 = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(REQUEST_AMERICA_DOCUMENT_ISSUE_COUNTRY, Country::class.java)
            else @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>(REQUEST_AMERICA_DOCUMENT_ISSUE_COUNTRY) as? Country)
            data6?.let {
                viewModel.setDocumentIssueCountry(it)
            }
        }
    }

    /**
     * The hint's placeholder becomes a clickable span that hides the keyboard and opens the name
     * guide.
     */
    private fun setupHintText() {
        binding?.let { binding ->
            binding.noteText.apply {
                text = getString(R.string.cp_passenger_input_hint)
                    .formatSpannedVarargs(
                        SpanContent(getString(R.string.lb_look_at_the_example),
                            ClickableLinkSpan(true) {
                                hideKeyboard(context, binding.root)
                                findNavController().safeNavigate(
                                    R.id.actionPassengerInfoFragmentToEnterNameGuideFragment,
                                    null,
                                    buildSpec(NavAnimMethod.PRESENT).build()
                                )
                            }
                        )
                    )
                // Without LinkMovementMethod, the TextView would not pass touches to the clickable
                // span.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * REQUEST_KEY must match the key the country screen sends results with. Each request code is
     * also the bundle key for its result, and PASSENGER_INFO is the subPath set in onCreate.
     */
    companion object {
        private const val REQUEST_KEY = "resultContent"
        private const val PASSENGER_INFO = "booking/passenger-information"
        private const val APP_BACK_BTN = "appBackBtn"
        private const val APP_CLOSE_BTN = "appCloseBtn"
        private const val ANALYTIC_CLICK_PASSENGER_DETAILS = "appBkgPaxDetail"
        private const val REQUEST_MOBILE_COUNTRY_CODE = "requestMobileCountryCode"
        private const val REQUEST_HOME_COUNTRY_CODE = "requestHomeCountryCode"
        private const val REQUEST_OFFICE_COUNTRY_CODE = "requestOfficeCountryCode"
        private const val REQUEST_ADDITIONAL_MOBILE_COUNTRY_CODE = "requestAdditionalMobileCountryCode"
        private const val REQUEST_AMERICA_NATIONAL_REGION = "requestAmericaNationalRegion"
        private const val REQUEST_AMERICA_DOCUMENT_ISSUE_COUNTRY = "requestAmericaDocumentIssueCountry"
    }
}
