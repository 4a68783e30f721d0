/*
 * Runs the personal-information step of registration, backed by a RegisterViewModel built from the
 * "registerData" argument. The view model emits click, birthday, focus, send-email and error
 * events, and the fragment observes them to open country, calling-code and nationality pickers, a
 * city list dialog or a date picker. Pickers open as separate destinations, and their choices come
 * back through the "resultContent" fragment result. That listener is registered in onCreate and
 * cleared in onDestroy. Date and city choices are written straight into view model field inputText
 * values. Once a submission succeeds, sendEmailEvent navigates on to check-email.
 */
package com.prinodex.mazu.ui.obtenix.register.info

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.obtenix.RegisterData
import com.prinodex.mazu.core.model.local.obtenix.TaiwanCity
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionType
import com.prinodex.mazu.ui.common.bindWidget
import app.core2.JsonMapper
import app.core2.LocaleManager
import app.databinding.ZalroBexInfoBinding
import app.cale.checkable.bindDarkEditBehavior
import app.cale.checkable.bindPlainEditBehavior
import java.util.Calendar
import navigation.navigate
import navigation.navigateToId
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import app.register.RegisterViewModel
import app.tracking.AnalyticsTracker
import app.util.formatDate
import app.util.setMaxDateFromMillis
import app.util.setMinDateFromMillis

class ZalroBexInfoFragment : BaseFragment<ZalroBexInfoBinding>() {
    companion object

    /**
     * The RegisterData passed as the view model parameter comes from the fragment arguments, and
     * requireArguments throws if there are none. On API 33+ the typed getParcelable is used. Older
     * releases use the untyped call with a safe cast, so a value of another type becomes null.
     */
    private val viewModel: RegisterViewModel by viewModel {
        val arguments = requireArguments()
        parametersOf(
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("registerData", RegisterData::class.java)
            } else {
                arguments.getParcelable<Parcelable>("registerData") as? RegisterData
            }
        )
    }

    /**
     * The picker opens with the PRESENT animation spec. Each caller passes a request key that
     * matches a bundle key read by the resultContent listener in onCreate, which is how the choice
     * gets routed back to the right field.
     */
    private fun navigateToCountryRegion(data: CountryRegionFragData) {
        navigateToId(
            findNavController(),
            R.id.actionZalroBexInfoFragmentToCountryCode,
            bundleOf("countryRegionFragData" to data),
            buildSpec(NavAnimMethod.PRESENT).build(),
        )
    }

    private fun openCountryPicker(requestKey: String) {
        val countries = viewModel.countryList
        navigateToCountryRegion(CountryRegionFragData(requestKey, CountryRegionType.COUNTRY, countries))
    }

    private fun openCallingCodePicker(requestKey: String) {
        val callingCodes = viewModel.countryList
        navigateToCountryRegion(
            CountryRegionFragData(requestKey, CountryRegionType.COUNTRY_CALLING_CODE, callingCodes)
        )
    }

    private fun openNationalityPicker(requestKey: String) {
        val nationalities = viewModel.countryList
        navigateToCountryRegion(
            CountryRegionFragData(requestKey, CountryRegionType.NATIONALITY, nationalities)
        )
    }

    /**
     * The left button pops one back-stack entry, while the right button pops back to
     * draroToFragment and keeps that destination. A click is only logged when screenPath is
     * non-null.
     */
    private fun ZalroBexInfoBinding.bindAppBar() {
        setViewModel(this@ZalroBexInfoFragment.viewModel)
        initToolbar(
            appBar,
            titleResId = R.string.lb_personal_information_title,
            leftVisible = true,
            rightVisible = true,
            leftCallback = {
                screenPath?.let { screenPath ->
                    AnalyticsTracker.logClick("appBackBtn", screenPath)
                }
                findNavController().popBackStack()
            },
            rightCallback = {
                screenPath?.let { screenPath ->
                    AnalyticsTracker.logClick("appCloseBtn", screenPath)
                }
                findNavController().popBackStack(R.id.draroToFragment, false)
            }
        )
    }

    private fun observeViewModel() {
        // Bring the field with the given view id into view
        viewModel.navigationEvent.observe(viewLifecycleOwner) { id ->
            val view = baseActivity?.findViewById<View>(id)
            // requestChildFocus asks the parent to bring the view into focus and on screen. If no
            // view with that id exists in the activity, nothing happens.
            view?.parent?.requestChildFocus(view, view)
        }
        viewModel.clickEvent.observe(viewLifecycleOwner) { id ->
            when (id) {
                R.id.btnContinue -> {
                    AnalyticsTracker.logClick("appJoinInfoNext")
                    viewModel.submitRegistration()
                }
                R.id.clCountry -> {
                    openCountryPicker("requestAddressCountryRegion")
                }
                R.id.clMobileCountryCode -> {
                    openCallingCodePicker("requestMobileCountryCode")
                }
                R.id.clNationality -> {
                    openNationalityPicker("requestNationalRegion")
                }
                R.id.clBornDay -> {
                    viewModel.loadBirthday()
                }
                R.id.clCityPicker -> {
                    // The city names come from a JSON string resource parsed into TaiwanCity.
                    val cities = JsonMapper.fromJson(
                        getString(R.string.meta_taiwan_city),
                        TaiwanCity::class.java
                    )?.taiwanCity
                    // Tying the dialog to viewLifecycleOwner dismisses it with the view. Picking
                    // an item copies its text into cityPickerField and closes the dialog.
                    MaterialDialog(requireContext()).apply {
                        lifecycleOwner(viewLifecycleOwner)
                        title(R.string.lb_required_city)
                        listItems(items = cities) { _, _, text ->
                            viewModel.cityPickerField.inputText.value = text.toString()
                            cancel()
                        }
                        show()
                    }
                }
            }
        }
        // The event carries a zero-based month, which is what DatePickerDialog expects. The
        // callback adds one for LocalDate, so m = 0 becomes January. If the fragment has no
        // context, the dialog is not shown.
        viewModel.birthdayEvent.observe(viewLifecycleOwner) { (year, month, day) ->
            context?.apply {
                DatePickerDialog(this, { _, y, m, d ->
                    val date = LocalDate.of(y, m + 1, d)
                    val formatted = date.formatDate(LocaleManager.currentLocale)
                    viewModel.birthdayField.inputText.value = formatted
                }, year, month, day).apply {
                    // Selectable birthdays lie between 150 and 18 years ago
                    val maxDate = Calendar.getInstance()
                    val minDate = Calendar.getInstance()
                    minDate.add(Calendar.YEAR, -150)
                    maxDate.add(Calendar.YEAR, -18)
                    // Both limits are computed from the clock each time the dialog opens, so the
                    // allowed range moves with the current date.
                    datePicker.setMaxDateFromMillis(maxDate.time.time)
                    datePicker.setMinDateFromMillis(minDate.time.time)
                    show()
                }
            }
        }
        viewModel.sendEmailEvent.observe(viewLifecycleOwner) {
            // Pops back to draroToFragment before opening check-email, so Back from there
            // skips this form.
            navigate(
                findNavController(),
                ZalroBexInfoFragmentDirections.actionToCheckEmail(it),
                buildSpec()
                    .setPopUpTo(R.id.draroToFragment, false)
                    .build(),
            )
        }
        // Errors posted to the view model's event bus are handled by the base fragment.
        observeErrors(viewModel.eventBus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = "member/personal-information"

        // The listener is registered in onCreate with the fragment as lifecycle owner, so it
        // survives view recreation while a picker is on top. Each key is checked on its own, so a
        // bundle holding one key updates only that field.
        parentFragmentManager.setFragmentResultListener("resultContent", this) { _, bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                val mobileCountryCode = bundle.getParcelable("requestMobileCountryCode", Country::class.java)
                mobileCountryCode?.let {
                    viewModel.onMobileCountrySelected(it)
                }

                val addressCountryRegion = bundle.getParcelable("requestAddressCountryRegion", Country::class.java)
                addressCountryRegion?.let {
                    viewModel.onCountrySelected(it)
                }

                val nationalRegion = bundle.getParcelable("requestNationalRegion", Country::class.java)
                nationalRegion?.let {
                    viewModel.onNationalitySelected(it)
                }
            } else {
                // Before API 33 the untyped getter is cast safely, so a missing or differently
                // typed value is skipped.
                val mobileCountryCode = bundle.getParcelable<Parcelable>("requestMobileCountryCode") as? Country
                mobileCountryCode?.let {
                    viewModel.onMobileCountrySelected(it)
                }

                val addressCountryRegion = bundle.getParcelable<Parcelable>("requestAddressCountryRegion") as? Country
                addressCountryRegion?.let {
                    viewModel.onCountrySelected(it)
                }

                val nationalRegion = bundle.getParcelable<Parcelable>("requestNationalRegion") as? Country
                nationalRegion?.let {
                    viewModel.onNationalitySelected(it)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears any result still stored under "resultContent", so a selection left
        // undelivered is not handed to a later listener.
        parentFragmentManager.clearFragmentResult("resultContent")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindAppBar also assigns the view model to the binding before the observers and field
        // bindings are set up.
        binding?.bindAppBar()
        // Observers are bound to viewLifecycleOwner, so they are added again on each view creation
        // and dropped with the view.
        observeViewModel()

        binding?.apply {
            // Each input widget is bound to the view model field it edits. The mobile field uses
            // the dark edit style and the others use the plain one.
            mobileField.bindDarkEditBehavior(viewModel.mobileField)
            passwordField.bindPlainEditBehavior(viewModel.zipCodeField)
            emailField.bindPlainEditBehavior(viewModel.stateField)
            lastNameField.bindPlainEditBehavior(viewModel.cityField)
            firstNameField.bindPlainEditBehavior(viewModel.addressField)

            // The continue button's state is driven by submitButton, and its click reaches the
            // view model as a clickEvent.
            btnContinue.bindWidget(viewModel.submitButton)
        }
    }
}
