/*
 * Collects a person's last name, first name and title for a registration flow, backed by a
 * Koin-provided view model built from the RegisterData passed in the fragment arguments. Once the
 * view exists, the toolbar and guide link are set up first, then the view model's events are
 * observed, then the input widgets are bound to its fields. Click events from the view model
 * either open a single-choice title dialog or submit the form. A successful submit comes back as
 * registeredEvent and moves on to the info screen with the returned data, while invalidEvent shows
 * a blocking alert.
 */
package com.prinodex.mazu.ui.obtenix.register.name

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.RegisterData
import com.prinodex.mazu.ui.common.bindWidget
import zalrobex.ZalroBexViewModel
import app.databinding.FragmentZalroBexNameBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import app.cale.checkable.bindPlainEditBehavior
import app.core2.hideKeyboard
import navigation.NavigationUtils
import app.chars.buildSpec
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedVarargs
import app.tracking.AnalyticsTracker

class ZalroBexNameFragment :
    BaseFragment<FragmentZalroBexNameBinding>() {

    private var alertDialog: MaterialDialog? = null

    /**
     * Resolved lazily on first access. requireArguments throws if the fragment has no arguments,
     * but a missing or wrongly typed "registerData" entry only yields null, which is passed to the
     * view model as its parameter.
     */
    private val viewModel: ZalroBexViewModel by viewModel {
        val bundle = requireArguments()
        parametersOf(
            // The typed getParcelable overload exists only from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("registerData", RegisterData::class.java)
            } else {
                bundle.getParcelable<Parcelable>("registerData") as? RegisterData
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so it is already in place before onViewCreated runs.
        subPath = "member/name"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupToolbar also hands the view model to the binding, so it runs before the observers
        // and field bindings.
        setupToolbar()
        observeViewModel()
        bindFields()
    }

    private fun setupToolbar() {
        binding?.apply {
            setViewModel(this@ZalroBexNameFragment.viewModel)
            // Close pops back to draroToFragment without removing it, so every screen above
            // home is dropped.
            initToolbar(
                toolbarBinding,
                titleResId = R.string.lb_register_name_title,
                leftVisible = true,
                rightVisible = true,
                leftCallback = {
                    screenPath?.let { AnalyticsTracker.logEvent("appBackBtn", it) }
                    findNavController().popBackStack()
                },
                rightCallback = {
                    screenPath?.let { AnalyticsTracker.logEvent("appCloseBtn", it) }
                    findNavController().popBackStack(R.id.draroToFragment, false)
                }
            )
        }
        setupGuideLink()
    }

    private fun observeViewModel() {

        viewModel.clickEvent.observe(viewLifecycleOwner, { viewId ->
            when (viewId) {
                R.id.pdtTitle -> {
                    viewModel.getTitleSelectionState().observe(viewLifecycleOwner) { titleList ->
                        val titles = titleList.first
                        val selectedTitle = titleList.second
                        val titleItems = titles.map { getString(it.value) }
                        // The chosen index maps back into the same titles list, so the displayed
                        // labels must stay in the same order as the titles.
                        showSelectionDialog(selectedTitle, titleItems) { titleIndex, title ->
                            viewModel.applyTitle(titles[titleIndex], title.toString())
                        }
                    }
                }

                // The outcome of submit arrives later through registeredEvent, invalidEvent or
                // errorEvent rather than as a return value.
                R.id.btnContinue -> {

                    AnalyticsTracker.logEvent("appJoinNameNext")

                    viewModel.submit()
                }
            }
        })

        // The data emitted here is what the info screen receives under the "registerData" argument
        // key.
        viewModel.registeredEvent.observe(viewLifecycleOwner) { registerData ->
            NavigationUtils.navigate(
                findNavController(),
                ZalroBexNameFragmentDirections.actionToRegisterInfo(
                    registerData
                ),
                buildSpec().build()
            )
        }

        viewModel.invalidEvent.observe(viewLifecycleOwner) {
            // Not cancelable, so the confirm button is the only way to close it.
            // lifecycleOwner(viewLifecycleOwner) ties it to the view.
            MaterialDialog(requireContext()).also { dialog ->
                dialog.lifecycleOwner(viewLifecycleOwner)
                dialog.message(R.string.alert_invalid_traveler_name)
                dialog.setCancelable(false)
                // The confirm button closes the dialog with cancel(), which still works because
                // setCancelable(false) only blocks back presses and outside taps.
                dialog.positiveButton(R.string.alert_confirm) { it.cancel() }
                dialog.show()
            }
        }

        observeErrors(viewModel.errorEvent)
    }

    /**
     * The hint text gets the example label spliced in as a tappable, underlined span. Tapping it
     * hides the keyboard and then opens the name guide screen.
     */
    private fun setupGuideLink() = binding?.apply {

        val vTime = this.titleText
        val preText = getString(R.string.cp_passenger_input_hint)
        val linkText = getString(R.string.lb_look_at_the_example)

        val clickedLink = ClickableLinkSpan(isUnderline = true) {
            hideKeyboard(root)
            NavigationUtils.navigate(
                findNavController(),
                R.id.actionZalroBexNameFragmentToEnterNameGuideFragment
            )
        }

        vTime.text = preText.formatSpannedVarargs(
            SpanContent(linkText, clickedLink)
        )
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableLinkSpan.
        vTime.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showSelectionDialog(
        preSelectIndex: Int,
        displayItems: List<String>,
        confirm: (index: Int, value: CharSequence) -> Unit
    ) {
        binding?.apply {
            // The keyboard is closed so that it does not cover the list.
            hideKeyboard(root)
        }

        // The dialog is kept in alertDialog, and it is also bound to the view lifecycle. The
        // selection lambda passes the chosen index and label through to confirm.
        alertDialog = MaterialDialog(requireContext()).also { dialog ->
            dialog.lifecycleOwner(viewLifecycleOwner)
            dialog.setCancelable(false)
            dialog.title(R.string.alert_please_select)
            dialog.listItemsSingleChoice(
                items = displayItems,
                initialSelection = preSelectIndex,
                selection = { _, index, value ->
                    confirm.invoke(index, value)
                })

            dialog.positiveButton(R.string.alert_confirm)
            dialog.negativeButton(R.string.alert_cancel)
            dialog.show()
        }
    }

    private fun bindFields() = binding?.let {
        // The first input is bound to the last name and the second to the first name.
        it.firstInputBinding.bindPlainEditBehavior(viewModel.lastNameField)
        it.secondInputBinding.bindPlainEditBehavior(viewModel.firstNameField)
        it.headerBinding.bindWidget(viewModel.continueButton)
    }
}
