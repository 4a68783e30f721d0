/*
 * Drives a trip lookup form whose behavior depends on the mode string in args.manager.
 * onViewCreated picks an AddTripAction from Koin for that mode, then wires observers on the
 * fragment-scoped AddTripViewModel. A confirm tap reaches manager.onConfirm through submitEvent,
 * and the view model later emits navigationEvents, possibly only after the user accepts a dialog
 * raised by confirmEvents; the fragment then logs analytics and pops with a result under
 * "solraNixRequestKey". When searchParams fires, a nested instance in "sameName" mode is pushed,
 * and it hands its success back through "myTripSameNameLoginRequestKey" for the outer instance to
 * turn into a login result.
 */
package com.prinodex.mazu.ui.mytrip.inquiry

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.cale.checkable.bindDarkEditBehavior
import app.cale.checkable.bindPlainEditBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import config.FeatureFlags
import app.databinding.LoadingFormBindingBase
import app.binding2.collectWhenStarted
import apierror.MyTripViewModel
import navigation.navigate
import app.mytrip2.MyTripInquiryFragmentArgs
import app.chars.buildSpec
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.obtenix.auth.ObtenixSessionViewModel
import app.tracking.AnalyticsTracker
import app.mytrip2.AddTripAction
import app.mytrip2.AddTripViewModel
import app.core2.hideKeyboard
import app.core2.whenAllNonNull

class MyTripInquiryFragment : BaseFragment<LoadingFormBindingBase>() {

    companion object

    private val args: MyTripInquiryFragmentArgs by navArgs()
    private val sessionViewModel by activityViewModel<MyTripViewModel>()
    private val bookingViewModel by activityViewModel<ObtenixSessionViewModel>()

    /**
     * Scoped to this fragment but built from the two activity-scoped view models, which outlive
     * this screen.
     */
    private val myTripViewModel by viewModel<AddTripViewModel> { parametersOf(sessionViewModel, bookingViewModel) }
    /**
     * Assigned in onViewCreated before observeViewModel runs, so the submit observer can call it.
     */
    private lateinit var manager: AddTripAction
    /**
     * Only non-"sameName" instances register this listener in listenSameNameResult, so only they
     * remove it; a nested instance must not clear the outer one's listener.
     */
    private fun clearSameNameListener() {
        if (args.manager != "sameName") {
            parentFragmentManager.clearFragmentResultListener("myTripSameNameLoginRequestKey")
        }
    }

    private fun observeFlows() {
        // The dialog cannot be dismissed, and only its confirm button continues through
        // emitNavigation, which feeds the navigationEvents collector below.
        collectWhenStarted(myTripViewModel.confirmEvents) {
            val dialog = MaterialDialog(ctx).apply {
                cancelable(false)
                title(res = R.string.alert_e_ticket_has_multiple_pnr_title)
                message(res = R.string.alert_e_ticket_has_multiple_pnr_content)
            }
            dialog.show()
            dialog.positiveButton(R.string.btn_confirm) {
                myTripViewModel.emitNavigation()
            }
        }

        collectWhenStarted(myTripViewModel.navigationEvents) {

            // Each mode logs its success events with the current reference text. "sameName" logs
            // both the ID-confirm and the manage-trip events, and hands off to the outer instance
            // instead of returning to the caller directly.
            when (args.manager) {
                "sameName" -> {
                    AnalyticsTracker.logTextChange(
                        "appMyTripIDConfirmSuccess",
                        "appMyTripIDConfirm",
                        myTripViewModel.pnrEditTextData.text.value
                    )
                    AnalyticsTracker.logTextChange(
                        "appMyTripManageSuccess",
                        "appMyTripManageTrip",
                        myTripViewModel.pnrEditTextData.text.value
                    )
                    sendSameNameLoginResult()
                }
                "memberTripMerge" -> {
                    AnalyticsTracker.logTextChange(
                        "appMyTripAddSuccess",
                        "appAddMyTrip",
                        myTripViewModel.pnrEditTextData.text.value
                    )
                    navigateBackWith("solraNixResultLogin")
                }
                else -> {
                    AnalyticsTracker.logTextChange(
                        "appMyTripManageSuccess",
                        "appMyTripManageTrip",
                        myTripViewModel.pnrEditTextData.text.value
                    )
                    navigateBackWith("solraNixResultLogin")
                }
            }

        }
    }

    private fun observeViewModel() {
        observeErrors(myTripViewModel.eventBus)
        // Any id other than btnConfirm is ignored.
        myTripViewModel.submitEvent.observe(viewLifecycleOwner) {
            when (it) {
                R.id.btnConfirm -> binding?.run {
                    hideKeyboard(button.root)
                    manager.onConfirm()
                }
            }
        }

        // The pair carries the first name first and the last name second. The same-name form
        // asks for an e-ticket number, so the booking reference is not handed on to its field.
        myTripViewModel.searchParams.observe(viewLifecycleOwner) {
            navigate(
                findNavController(),
                InquiryDirections.toSameName(
                    "sameName",
                    firstName = it.first,
                    lastName = it.second
                ),
                buildSpec().build()
            )
        }

        // An error here first drops the activity's session, then shows a non-cancelable message
        // whose confirm button leaves the form.
        myTripViewModel.obtenixErrors.observe(viewLifecycleOwner) {
            mainActivity?.clearObtenixSession()

            val dialog = MaterialDialog(ctx).apply {
                cancelable(false)
                message(text = it.message(ctx))
            }
            dialog.show()
            dialog.positiveButton(R.string.btn_confirm) {
                findNavController().popBackStack()
            }
        }

        // A missing order id is passed on as an empty string rather than null.
        myTripViewModel.setOrderId(args.argOrderId ?: "")

        // This runs before the inquiry prefill below, so in debug builds any values from the
        // arguments are applied after the sample data.
        if (FeatureFlags.isDebug) {
            myTripViewModel.fillSampleData()
        }

        // For example, arriving in "inquiry" mode with an order id, a first name and a last name
        // all set passes them to setOrderFields and submits without user input. If any one of them
        // is null, nothing is prefilled or submitted.
        if (args.manager == "inquiry") {
            val fields = listOf(
                args.argOrderId,
                args.argFirstName,
                args.argLastName
            )

            if (fields.all { it != null }) {
                myTripViewModel.setOrderFields(
                    args.argOrderId.orEmpty(),
                    args.argFirstName.orEmpty(),
                    args.argLastName.orEmpty()
                )
                // postValue delivers later on the main thread, after the submitEvent observer
                // above is registered, so manager.onConfirm runs as if the button had been tapped.
                myTripViewModel.submitEvent.postValue(R.id.btnConfirm)
            }
        }
    }

    /**
     * The caller reads loginResult under "solraNixResultKey". The result is set before popping, so
     * it is waiting when the caller's listener becomes active.
     */
    private fun navigateBackWith(loginResult: String) {
        parentFragmentManager.setFragmentResult(
            "solraNixRequestKey",
            bundleOf("solraNixResultKey" to loginResult)
        )
        findNavController().popBackStack()
    }

    /**
     * Registers on the parent fragment manager that sendSameNameLoginResult also writes to, so the
     * outer instance receives the nested instance's success and closes itself with a login result.
     * Other result values are ignored.
     */
    private fun listenSameNameResult() {
        if (args.manager != "sameName") {
            setFragmentResultListener("myTripSameNameLoginRequestKey") { _, bundle ->
                val result = bundle.getString("myTripSameNameLoginResultKey")
                if (result == "solraNixResultSameNameLogin") {
                    navigateBackWith("solraNixResultLogin")
                }
            }
        }
    }

    /**
     * Pops the nested instance; the outer instance's listener then forwards
     * "solraNixResultLogin".
     */
    private fun sendSameNameLoginResult() {
        parentFragmentManager.setFragmentResult(
            "myTripSameNameLoginRequestKey",
            bundleOf("myTripSameNameLoginResultKey" to "solraNixResultSameNameLogin")
        )
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "memberTripMerge" gets its own sub path, and every other mode, including "sameName" and
        // "inquiry", shares the manage-my-trip path.
        val path = when (args.manager) {
            "memberTripMerge" -> "my-trip/manage"
            else -> "booking/manage-my-trip/my-trip"
        }

        subPath = path
    }


    private fun bindViews() {
        binding?.apply {
            // The reference field uses the dark edit behavior. editText holds the last name and
            // editTextDark the first name, both with the plain behavior.
            noAutofillEditText.bindDarkEditBehavior(myTripViewModel.pnrEditTextData)
            editText.bindPlainEditBehavior(myTripViewModel.lastNameEditText)
            editTextDark.bindPlainEditBehavior(myTripViewModel.firstNameEditText)
            button.bindWidget(myTripViewModel.submitButton)
        }
    }

    override fun onDestroy() {
        // This runs when the instance itself is destroyed, not its view, so the listener stays in
        // place while a nested instance is on top.
        clearSameNameListener()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pressing back reports "solraNixResultBack" to the caller only when the previous
        // destination is the trip home screen; anywhere else it just pops.
        baseActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // The callback is tied to viewLifecycleOwner, so it goes away with the view. The
            // toolbar's left button also reaches it through the dispatcher.
            if (findNavController().previousBackStackEntry?.destination?.id == R.id.myTripHomeFragment) {
                navigateBackWith("solraNixResultBack")
            } else {
                findNavController().popBackStack()
            }
        }

        // "sameName" builds its action from both names in the arguments, while the other two modes
        // receive only the view model. Any unrecognized mode falls back to the "inquiry" action.
        when (args.manager) {
            "sameName" -> whenAllNonNull(args.argFirstName, args.argLastName) { first, last ->
                manager = get(named("sameName")) { parametersOf(myTripViewModel, first, last) }
            }

            "memberTripMerge" -> {
                manager = get(named("memberTripMerge")) { parametersOf(myTripViewModel) }
            }

            else -> {
                manager = get(named("inquiry")) {
                    parametersOf(myTripViewModel)
                }
            }
        }


        // This is called on every view creation. Registering again under the same key replaces the
        // earlier listener rather than adding a second one.
        listenSameNameResult()
        binding?.run {
            viewModel = myTripViewModel
            initToolbar(
                appbarBinding = appBar,
                appbarTitle = getString(R.string.lb_my_trip),
                leftVisible = true,
                leftCallback = { baseActivity?.onBackPressedDispatcher?.onBackPressed() }
            )

            root.setOnClickListener {
                hideKeyboard(it)
            }
        }

        // manager is set above before observeViewModel runs, because its auto-submit leads to
        // manager.onConfirm.
        observeViewModel()
        observeFlows()
        bindViews()
    }
}
