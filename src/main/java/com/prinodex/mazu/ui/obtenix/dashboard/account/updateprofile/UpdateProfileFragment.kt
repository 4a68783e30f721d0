/*
 * Edits a member profile by binding ProfileEditViewModel to the layout and reacting to its events.
 * Clicks arrive as view ids on pickerClickEvent. Nationality, calling-code and address-country go
 * to a shared select-list screen, and the chosen Country comes back through the "resultContent"
 * fragment result. City, title and gender are picked in MaterialDialog lists instead. Save calls
 * submitProfile, trackingEvent pops back, and obtenixErrorEvent shows a blocking dialog that
 * clears the session before navigating through ObtenixNavigator.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.updateprofile

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.TaiwanCity
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionType
import app.cale.checkable.bindDividedField
import app.databinding.ObtenixUpdateProfileBinding
import app.cale.checkable.bindDividedFieldWithCode
import com.prinodex.mazu.ui.common.bindCompactView
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.obtenix.profile.ProfileEditViewModel
import app.obtenix.auth.ObtenixNavigator
import app.obtenix.auth.ObtenixSessionViewModel
import app.chars.buildSpec
import app.core2.JsonMapper
import app.core2.hideKeyboard

/**
 * Implementing ObtenixNavigator supplies navigateToObtenix, which the error dialog calls after the
 * session is cleared.
 */
class UpdateProfileFragment : BaseFragment<ObtenixUpdateProfileBinding>(), ObtenixNavigator {
    /**
     * Activity-scoped, so the same session instance is shared with other fragments of this
     * activity and outlives this fragment.
     */
    private val sharedViewModel: ObtenixSessionViewModel by activityViewModel()

    /**
     * The edit view model receives the activity's session view model as a constructor parameter,
     * so resolving it first resolves sharedViewModel.
     */
    val profileViewModel: ProfileEditViewModel by viewModel {
        parametersOf(sharedViewModel)
    }

    /**
     * All three country pickers open the same destination. The requestCode in
     * CountryRegionFragData is what separates them, and the keys read in registerResultListener
     * match these request codes.
     */
    private fun navigateToSelectList(data: CountryRegionFragData) {
        findNavController().safeNavigate(
            R.id.actionUpdateProfileFragmentToSelectListFragment,
            bundleOf("countryRegionFragData" to data),
            buildSpec().build()
        )
    }

    private fun showAddressCountryPicker() {
        navigateToSelectList(
            CountryRegionFragData(
                requestCode = "requestAddressCountryCode",
                fragType = CountryRegionType.COUNTRY,
                list = profileViewModel.countries,
            )
        )
    }

    /**
     * Shares the countries list with the other two pickers and differs only in request code and
     * fragType. Its result goes to setContactCountry.
     */
    private fun showCallingCodePicker() {
        navigateToSelectList(
            CountryRegionFragData(
                requestCode = "requestMobileCallingCode",
                fragType = CountryRegionType.COUNTRY_CALLING_CODE,
                list = profileViewModel.countries,
            )
        )
    }

    private fun showNationalityPicker() {
        navigateToSelectList(
            CountryRegionFragData(
                requestCode = "requestNationalCountryCode",
                fragType = CountryRegionType.NATIONALITY,
                list = profileViewModel.countries,
            )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // 與 xml layout 綁定
        binding?.viewModel = profileViewModel
        // Order matters: binding.viewModel is set first so the layout can emit picker clicks, then
        // observers and the result listener are attached before the fields are bound.
        setUpAppBar()
        observeViewModel()
        registerResultListener()
        bindFields()
    }

    private fun setUpAppBar() {
        binding?.run {
            initToolbar(
                appbar,
                titleResId = R.string.lb_member_profile_title, leftVisible = true,
                leftCallback = { findNavController().popBackStack() }
            )
        }
    }


    private fun observeViewModel() {
        profileViewModel.run {
            // Observed with viewLifecycleOwner, so observers are dropped when the view is
            // destroyed and re-added when onViewCreated runs again.
            pickerClickEvent.observe(viewLifecycleOwner) { id ->
                when (id) {
                    // 創建新頁面用來選擇
                    R.id.clNationalityPicker -> showNationalityPicker()
                    R.id.clAddressCountryPicker -> showAddressCountryPicker()
                    R.id.clContactCountryRegionCodePicker -> showCallingCodePicker()

                    R.id.clCityPicker -> {
                        // Taiwan's city list is parsed from a JSON string resource on every click
                        // rather than cached.
                        val data = JsonMapper.fromJson(
                            getString(R.string.meta_taiwan_city),
                            TaiwanCity::class.java
                        )
                        MaterialDialog(requireContext()).run {
                            lifecycleOwner(viewLifecycleOwner)
                            title(R.string.lb_required_city)
                            // Picking a city writes the text straight into cityPicker.content and
                            // closes the dialog at once. There are no confirm or cancel buttons,
                            // unlike showOptionDialog.
                            listItemsSingleChoice(items = data?.taiwanCity) { _, _, text ->
                                profileViewModel.cityPicker.content = text.toString()
                                cancel()
                            }
                            show()
                        }
                    }

                    R.id.clTitlePicker -> {
                        // updateTitleOptions returns the option list and the currently checked
                        // index. Labels are built from the same list in the same order, so index i
                        // maps back to titles[i]. For example, picking the second label gives i =
                        // 1 and passes titles[1].
                        val (titles, checkedIndex) = updateTitleOptions()
                        showOptionDialog(checkedIndex, titles.map { getString(it.value) }) { i, s ->
                            profileViewModel.selectTitle(titles[i], s)
                        }
                    }

                    R.id.clGenderPicker -> {
                        // Same pattern as the title picker: each entry's value is a string
                        // resource id shown as a label, and the dialog index maps back into list.
                        val (list, checkedIndex) = getGenderSelection()
                        val genders: List<String> = list.map { getString(it.value) }
                        showOptionDialog(checkedIndex, genders) { i, s ->
                            profileViewModel.selectGender(list[i], s)
                        }
                    }

                    R.id.tvSave -> {
                        profileViewModel.submitProfile()
                    }
                }
            }

            // Any emission pops this screen; the value itself is ignored.
            trackingEvent.observe(viewLifecycleOwner) {
                findNavController().popBackStack()
            }

            /**
             * Shows the error message; on confirm clears the session and navigates
             * through [ObtenixNavigator].
             */
            obtenixErrorEvent.observe(viewLifecycleOwner) { error ->
                MaterialDialog(appContext).apply {
                    // Not cancelable, so the dialog can only be left through the confirm button,
                    // which always ends the session.
                    cancelable(false)
                    message(text = ErrorMessage.newInstance(error).message(appContext))
                    show()
                    positiveButton(R.string.btn_confirm) {
                        // If mainActivity is null the session is not cleared, but navigation below
                        // still runs.
                        mainActivity?.clearObtenixSession()
                        navigateToObtenix(this@UpdateProfileFragment.findNavControllerOrNull())
                    }
                }
            }

            // Errors posted on eventBus go through observeErrors; only obtenixErrorEvent gets the
            // session-ending dialog here.
            observeErrors(profileViewModel.eventBus)
        }
    }

    private fun registerResultListener() {
        // 處理國家選擇結果
        parentFragmentManager.setFragmentResultListener(
            "resultContent",
            this
        ) { _, data ->
            // 1. 接收電話國碼數據
            val callingCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed getParcelable. Older releases use the deprecated
                // untyped call with a safe cast, so a value of another type reads as null.
                data.getParcelable("requestMobileCallingCode", Country::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("requestMobileCallingCode") as? Country
            }

            // Each of the three keys is checked on its own. A missing key reads as null and is
            // skipped, so a result bundle carrying one country updates only that field.
            callingCode?.let { country ->
                profileViewModel.setContactCountry(country)
            }

            // 2. 接收地址所在國家數據
            val addressCountry = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelable("requestAddressCountryCode", Country::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("requestAddressCountryCode") as? Country
            }

            addressCountry?.let { country ->
                profileViewModel.selectAddressCountry(country)
            }

            // 3. 接收國籍所在國家數據
            val nationality = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelable("requestNationalCountryCode", Country::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("requestNationalCountryCode") as? Country
            }

            nationality?.let { country ->
                profileViewModel.setNationality(country)
            }
        }
    }

    /**
     * Shows a single-choice dialog with the given options (e.g. titles or genders)
     */
    private fun showOptionDialog(
        selectedIndex: Int,
        options: List<String>,
        onSelected: (Int, String) -> Unit,
    ) {
        // 強制收起鍵盤
        binding?.run {
            // Hides the soft keyboard so it does not stay open over the dialog while a text field
            // still has focus.
            hideKeyboard(requireContext(), root)
        }

        MaterialDialog(requireContext()).run {
            // Ties the dialog to the view lifecycle, so it is dismissed when the view is
            // destroyed.
            lifecycleOwner(viewLifecycleOwner)
            // Outside taps and back cannot dismiss it; the user must press confirm or cancel.
            cancelable(false)
            title(R.string.alert_please_select)
            // With a positive button present, material-dialogs by default calls selection only
            // when confirm is pressed, so cancel leaves the view model untouched. initialSelection
            // pre-checks the current value.
            listItemsSingleChoice(
                items = options,
                initialSelection = selectedIndex,
                selection = { _, index, text ->
                    onSelected(index, text.toString())
                }
            )
            positiveButton(R.string.alert_confirm)
            negativeButton(R.string.alert_cancel)
            show()
        }
    }

    /**
     * 將輸入欄位與選擇器綁定至 ViewModel
     */
    private fun bindFields() {
        // The binding names the layout's fields after their place in it: gender, title,
        // nationality, calling-code, address-country and city pickers are includeRowFourth,
        // includeRowSixth, includeRowFifth, includeRowThird, includeRowFirst and includeRowSecond;
        // the phone, zip, state, city and address fields are includeFieldWide,
        // includeFieldBottomRight, includeFieldBottomLeft, includeFieldRight and includeFieldLeft.
        binding?.run {
            // Each field is bound by the binder declared for its include's binding type.
            includeFieldWide.bindDividedField(profileViewModel.phoneField)
            // Zip, state, city and address share the coded binder, while phone alone uses
            // bindDividedField.
            includeFieldBottomRight.bindDividedFieldWithCode(profileViewModel.zipField)
            includeFieldBottomLeft.bindDividedFieldWithCode(profileViewModel.stateField)
            includeFieldRight.bindDividedFieldWithCode(profileViewModel.cityField)
            includeFieldLeft.bindDividedFieldWithCode(profileViewModel.addressField)

            // Each picker row is bound to its view-model picker state. The picker text shown, such
            // as cityPicker.content set by the city dialog, comes from these objects.
            includeRowFourth.bindCompactView(profileViewModel.genderPicker)
            includeRowSixth.bindCompactView(profileViewModel.titlePicker)
            includeRowFifth.bindCompactView(profileViewModel.nationalityPicker)
            includeRowThird.bindCompactView(profileViewModel.contactCodePicker)
            includeRowFirst.bindCompactView(profileViewModel.addressCountryPicker)
            includeRowSecond.bindCompactView(profileViewModel.cityPicker)
        }
    }

    companion object
}
