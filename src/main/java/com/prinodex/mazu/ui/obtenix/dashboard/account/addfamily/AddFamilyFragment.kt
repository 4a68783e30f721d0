/*
 * Builds the add-family form by hand. Each member row and each proof document is a view inflated
 * and added to a container in the view model's order: linearMiddle holds members and linearTop
 * holds documents. The view model's add and remove events then keep those containers in step by
 * index. Pickers raised by a row's view model open here, either as dialogs or as the country list
 * screen; a country picked there comes back as a fragment result and goes to the row remembered by
 * selectMember. Picked files are copied to cache and handed to the view model, and the submit
 * outcome arrives as events.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.addfamily

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import android.app.DatePickerDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.prinodex.mazu.core.model.local.obtenix.account.addfamily.AddFamilyDateOfBirthData
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.obtenix.TaiwanCity
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionType
import com.prinodex.mazu.ui.common.bindCompactView
import app.cale.checkable.bindDividedField
import app.cale.checkable.bindDividedFieldWithCode
import app.util.formatDate
import org.threeten.bp.LocalDate
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.ui.common.bindWidget
import addfamily.AddFamilyViewModel
import addfamily.AddFamilyViewModel2
import addfamily.FamilyAttachment
import app.account.viewmodel.FileImporter
import app.base.BaseFragment
import app.chars.buildSpec
import app.core2.JsonMapper
import app.databinding.ItemObtenixFamilyAddMemberBinding
import app.databinding.ItemProofFamilyDocumentBinding
import app.databinding.ObtenixAddFamilyBinding
import app.obtenix.auth.ObtenixNavigator
import app.obtenix.auth.ObtenixSessionViewModel
import app.tracking.AnalyticsTracker
import logging.Logger2
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Adds family members: one form row per member, the proof documents picked from the device, the
 * terms check box and the submit button. A successful submit opens the manage-family success
 * screen.
 */
class AddFamilyFragment : BaseFragment<ObtenixAddFamilyBinding>(), FileImporter, ObtenixNavigator {

    /**
     * Set in onCreate and used by openFilePicker, so a launch before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Activity-scoped, so the same session instance is shared with the activity's other screens;
     * it is passed to the form's view model below.
     */
    private val accountViewModel: ObtenixSessionViewModel by activityViewModel()

    /**
     * Fragment-scoped and built by Koin with the session view model as its parameter. It outlives
     * the view, which is why setupContent rebuilds the rows from its lists.
     */
    private val addViewModel by viewModel<AddFamilyViewModel> { parametersOf(accountViewModel) }

    /**
     * Inflates one member row, binds each picker and field to that row's view model and appends
     * the row to linearMiddle. Rows must stay in the view model's order, because removeRowEvent
     * removes them by index.
     */
    private fun addMemberView(member: AddFamilyViewModel2) {
        val memberBinding = ItemObtenixFamilyAddMemberBinding.inflate(layoutInflater).apply {
            setViewModel(member)
            // Lets the row layout's LiveData bindings update while the view lives and stop with
            // it.
            lifecycleOwner = viewLifecycleOwner
            // The row's pickers and fields, each on its field of the row's view model
            includeRowFirst.bindCompactView(member.relationshipField)
            includeRowSecond.bindCompactView(member.titleField)
            includeRowThird.bindCompactView(member.genderField)
            includeFieldLeft.bindDividedFieldWithCode(member.lastNameField)
            includeFieldRight.bindDividedFieldWithCode(member.firstNameField)
            includeRowFifth.bindCompactView(member.birthField)
            includeFieldThird.bindDividedFieldWithCode(member.subMemberEmailField)
            includeRowFourth.bindDividedField(member.obtenixIdField)
            includeRowSixth.bindCompactView(member.nationalityField)
            includeRowSeventh.bindCompactView(member.phoneCodeField)
            includeFieldFourth.bindDividedFieldWithCode(member.mobileField)
            includeRowEighth.bindCompactView(member.addressCountryField)
            includeFieldFifth.bindDividedFieldWithCode(member.zipField)
            includeFieldSixth.bindDividedFieldWithCode(member.stateField)
            includeFieldSeventh.bindDividedFieldWithCode(member.cityTextField)
            includeRowNinth.bindCompactView(member.cityPickerField)
            includeFieldWide.bindDividedField(member.addressField)
            // The row's number, hidden on the first row
            member.indexLabel.observe(viewLifecycleOwner) { textLabel.text = it }
            member.indexVisibility.observe(viewLifecycleOwner) { textLabel.visibility = it }
            // The child's own fields (nationality, contact, address and the e-mail consent it sends) show for a child only
            checkBox.setOnCheckedChangeListener { _, checked -> member.optInFlag.value = checked }
            val childRows = listOf(includeRowSixth.root, includeRowSeventh.root, includeFieldFourth.root, includeRowEighth.root,
                includeFieldFifth.root, includeRowNinth.root, includeFieldWide.root, checkBox)
            // All child rows follow the title visibility together; the City text and State rows
            // are then narrowed further. Both conditions are read only when titleVisibility
            // changes.
            member.titleVisibility.observe(viewLifecycleOwner) { visibility ->
                childRows.forEach { it.visibility = visibility }
                // The text City and the State only where the row's field list takes them: no text City beside a Taiwan
                // address's city picker, the State for a required-state country only
                includeFieldSeventh.root.visibility = if (member.cityTextField.enabledFlow.value) visibility else View.GONE
                includeFieldSixth.root.visibility = if (member.stateField.labelResId == R.string.lb_required_state) visibility else View.GONE
            }
        }
        // Picker taps come back as a view id and are routed by showMemberPicker; ids it does not
        // list are ignored.
        member.pickerEvents.observe(viewLifecycleOwner) { id -> showMemberPicker(member, id) }
        // Opens the date picker at the date the event carries.
        member.dateOfBirthEvent.observe(viewLifecycleOwner) { showBirthPicker(member, it) }
        // The family-member list (llFamilyMember) is the binding's linearMiddle.
        binding?.linearMiddle?.addView(memberBinding.root)
    }

    /** The row's pickers: relationship, title, gender, birth date, the Taiwan cities, and the country list as the profile edit opens it. */
    private fun showMemberPicker(member: AddFamilyViewModel2, id: Int) {
        // The relationship, title and gender pickers show localized labels of the options and
        // preselect the index the row reports. They hand the picked option, with its label, back
        // to the row.
        when (id) {
            R.id.clRelationshipPicker -> member.observeRelationshipOptions().let { (options, index) ->
                showChoice(options.map { getString(it.value) }, index) { i -> member.selectRelationship(options[i], getString(options[i].value)) }
            }
            R.id.clTitlePicker -> member.observeTitleOptions().let { (options, index) ->
                showChoice(options.map { getString(it.value) }, index) { i -> member.selectTitle(options[i], getString(options[i].value)) }
            }
            R.id.clGenderPicker -> member.observeGenderOptions().let { (options, index) ->
                showChoice(options.map { getString(it.value) }, index) { i -> member.selectGender(options[i], getString(options[i].value)) }
            }
            R.id.clDateOfBirthPicker -> member.loadDateOfBirth()
            R.id.clNationalityPicker -> showCountryList(member, "requestNationalCountryCode", CountryRegionType.NATIONALITY)
            R.id.clContactCountryRegionCodePicker -> showCountryList(member, "requestMobileCallingCode", CountryRegionType.COUNTRY_CALLING_CODE)
            R.id.clAddressCountryPicker -> showCountryList(member, "requestAddressCountryCode", CountryRegionType.COUNTRY)
            // The city names are parsed from a JSON string resource on each open, and a failed
            // parse gives an empty list. A current city not in the list gives indexOf -1, which
            // coerceAtLeast turns into 0, so the first city is preselected.
            R.id.clCityPicker -> JsonMapper.fromJson(getString(R.string.meta_taiwan_city), TaiwanCity::class.java)?.taiwanCity.orEmpty().let { cities ->
                showChoice(cities, cities.indexOf(member.cityPickerField.content).coerceAtLeast(0)) { i -> member.cityPickerField.content = cities[i] }
            }
        }
    }

    /** The row is remembered (selectMember), and the picked country comes back to it through the result listener. */
    private fun showCountryList(member: AddFamilyViewModel2, requestCode: String, type: CountryRegionType) {
        // Must run before navigating, because the result listener finds the row again by
        // selectedIndex.
        addViewModel.selectMember(member)
        // The list screen gets the view model's Country items. The three request keys used here
        // are the keys registerResultListener reads back.
        findNavController().safeNavigate(
            R.id.actionAddFamilyFragmentToSelectListFragment,
            bundleOf("countryRegionFragData" to CountryRegionFragData(requestCode, type, addViewModel.memberItems.filterIsInstance<Country>())),
            buildSpec().build()
        )
    }

    /**
     * Bundle.getParcelable(String) is deprecated from API 33.
     */
    @Suppress("DEPRECATION")
    private fun registerResultListener() {
        // Registered on every view creation with this fragment as lifecycle owner; a new
        // registration under the same key replaces the old one.
        parentFragmentManager.setFragmentResultListener("resultContent", this) { _, data ->
            val member = addViewModel.mainMembers.value?.firstOrNull { it.index == addViewModel.selectedIndex } ?: return@setFragmentResultListener
            // Only a key present in the result bundle is applied, so each picker updates just its
            // own field.
            data.getParcelable<Country>("requestNationalCountryCode")?.let(member::selectNationality)
            data.getParcelable<Country>("requestMobileCallingCode")?.let(member::selectPhoneCountry)
            data.getParcelable<Country>("requestAddressCountryCode")?.let(member::selectAddressCountry)
        }
    }

    /**
     * onSelected gets an index into items, and each caller maps that index back to its own option
     * list.
     */
    private fun showChoice(items: List<String>, selected: Int, onSelected: (Int) -> Unit) {
        MaterialDialog(requireContext()).show {
            title(R.string.alert_please_select)
            listItemsSingleChoice(items = items, initialSelection = selected) { _, index, _ -> onSelected(index) }
            positiveButton(R.string.alert_confirm)
            negativeButton(R.string.alert_cancel)
        }
    }

    /** The date picker opens on the row's birth date (or its default) and writes the picked date back. */
    private fun showBirthPicker(member: AddFamilyViewModel2, date: AddFamilyDateOfBirthData) {
        // date.month goes to the picker unchanged and is read there as zero-based. The picked
        // month is zero-based too, so month + 1 gives LocalDate's month: picker month 0 becomes 1,
        // January.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            member.birthField.content = LocalDate.of(year, month + 1, day).formatDate()
        }, date.year, date.month, date.day).show()
    }

    /**
     * Inserts at position in linearTop, so the view order stays equal to the attachments list that
     * removedIndexEvent indexes.
     */
    private fun addAttachmentView(position: Int, item: FamilyAttachment) {
        val viewBinding = ItemProofFamilyDocumentBinding.inflate(layoutInflater).apply {
            setDocumentItem(item)
            lifecycleOwner = viewLifecycleOwner
        }
        // Any value of uploadTask hands the item to removeAttachment. The view itself is not
        // removed here; views in linearTop leave only through removedIndexEvent.
        item.uploadTask.observe(viewLifecycleOwner) {
            addViewModel.removeAttachment(item)
        }
        // The proof-document list (llProofDocument) is the binding's linearTop; the view model
        // gives the sorted position of the new attachment.
        binding?.linearTop?.addView(viewBinding.root, position)
    }

    /**
     * Both containers are emptied before rebuilding, so a view recreated on return from the
     * country list shows the view model's current rows once rather than twice.
     */
    private fun setupContent() {
        binding?.let { binding ->
            initToolbar(binding.includeHeader, titleResId = R.string.btn_link_to_family_account, leftVisible = true)
            binding.linearMiddle.removeAllViews()
            addViewModel.mainMembers.value?.forEach { addMemberView(it) }
            binding.linearTop.removeAllViews()
            addViewModel.attachments.value?.forEachIndexed { position, item -> addAttachmentView(position, item) }
            binding.includeSection.bindWidget(addViewModel.submitButton)
        }
    }

    /**
     * Every event here is keyed by an index into linearMiddle or linearTop, so the views must be
     * in the view model's order when an event arrives.
     */
    private fun observeViewModel() {
        val viewModel = addViewModel
        viewModel.addRowEvent.observe(viewLifecycleOwner) { addMemberView(it) }
        viewModel.removeRowEvent.observe(viewLifecycleOwner) { index ->
            binding?.linearMiddle?.removeViewAt(index)
        }
        viewModel.attachmentClickEvent.observe(viewLifecycleOwner) { openFilePicker() }
        // The pair carries the attachment's sorted position together with the new attachment.
        viewModel.attachmentAddedEvent.observe(viewLifecycleOwner) { (position, item) ->
            addAttachmentView(position, item)
        }
        viewModel.removedIndexEvent.observe(viewLifecycleOwner) { index ->
            binding?.linearTop?.removeViewAt(index)
        }
        // A failed check scrolls back to the top of the form.
        viewModel.formInvalidEvent.observe(viewLifecycleOwner) {
            binding?.scrollView?.smoothScrollTo(0, 0)
        }
        // Posted (false) once the relations were submitted.
        viewModel.nameErrorEvent.observe(viewLifecycleOwner) {
            // The form is popped off the back stack as well, as the delete flow pops its screens
            findNavController().safeNavigate(
                AddFamilyFragmentDirections.actionToManageFamilySuccess(false),
                buildSpec()
                    .setPopUpTo(R.id.addFamilyFragment, true)
                    .build()
            )
        }
        // The dialog cannot be dismissed. Its confirm button clears the member session and
        // navigates through navigateToObtenix.
        viewModel.obtenixErrorEvent.observe(viewLifecycleOwner) { error ->
            MaterialDialog(ctx).apply {
                cancelable(false)
                message(text = ErrorMessage.newInstance(error).message(ctx))
                show()
                positiveButton(R.string.btn_confirm) {
                    // Skipped when mainActivity is null; the navigation below still runs.
                    mainActivity?.clearObtenixSession()
                    navigateToObtenix(findNavControllerOrNull())
                }
            }
        }
        // Other errors are handled by the base fragment.
        observeErrors(viewModel.errorEvent)
    }

    /**
     * Only a confirmed pick with data counts, and copyToCache returning null adds nothing. An
     * exception while copying is logged to analytics and the log, then shown in a dialog with its
     * localized message, or its text if it has none.
     */
    private fun onFilePicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                try {
                    FileImporter.FileImportHelper.copyToCache(this@AddFamilyFragment, requireContext(), data)?.let { addViewModel.addAttachment(it) }
                } catch (e: Exception) {
                    AnalyticsTracker.logErrorMessage(e.toString())
                    Logger2.d(e.toString())
                    MaterialDialog(ctx).show {
                        message(text = e.localizedMessage ?: e.toString())
                        positiveButton(R.string.btn_confirm)
                    }
                }
            }
        }
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "application/pdf",
                    "image/jpeg",
                    "image/png",
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                )
            )
        }
        // The result comes back to onFilePicked through the launcher.
        startActivityLauncher.launch(Intent.createChooser(intent, ""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here because AndroidX requires activity-result registration before the
        // fragment is started.
        startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFilePicked(result)
        }
    }

    /**
     * Order matters: rows are rebuilt from the current lists before the events are observed, so
     * later events only add or remove on top of them. The result listener is registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(addViewModel)
        setupContent()
        observeViewModel()
        registerResultListener()
    }
}
