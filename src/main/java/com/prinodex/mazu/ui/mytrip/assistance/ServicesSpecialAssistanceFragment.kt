/*
 * Hosts a Compose screen for special assistance and routes the view model's outputs into
 * navigation and dialogs. The view model is built from the flight in the navigation arguments plus
 * an activity-scoped MyTripViewModel, so it shares that object with other fragments of the same
 * activity. Observers registered in onViewCreated do the routing. Error events become dialogs that
 * pop back, and UI events push the detail or info screens. A save confirmation pops the screen.
 * Error messages open the wheelchair screen, whose result comes back through the fragment result
 * API.
 */
package com.prinodex.mazu.ui.mytrip.assistance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.collectWhenStarted
import app.binding2.createComposeView
import app.chars.NavAnimMethod
import app.chars.buildSpec
import com.afollestad.materialdialogs.MaterialDialog
import app.mytrip.assistance.ServicesSpecialAssistanceFragmentArgs
import app.mytrip.assistance.ServicesSpecialAssistanceScreen
import app.mytrip.assistance.SpecialAssistanceEvent
import app.mytrip.assistance.SpecialAssistanceViewModel
import navigation.safeNavigate
import app.tracking.AnalyticsTracker
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme
import apierror.ErrorDialogHandler
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.ServiceDetailType
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ServicesSpecialAssistanceFragment : BaseFragment(), ErrorDialogHandler {

    private val parentViewModel by navArgs<ServicesSpecialAssistanceFragmentArgs>()
    private val navigationHelper by activityViewModel<MyTripViewModel>()
    /**
     * Koin passes these two values to the view model's constructor. All three delegates resolve
     * lazily, so first access must come after the arguments and activity exist.
     */
    private val servicesViewModel by viewModel<SpecialAssistanceViewModel> {
        parametersOf(parentViewModel.argFlight, navigationHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        MazuTheme {
            ServicesSpecialAssistanceScreen(findNavController())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        servicesViewModel.errorEvent.observe(viewLifecycleOwner) {
            showError(
                ctx = appContext,
                errorMessage = it,
                doSomeThing = { findNavController().popBackStack() }
            )
        }
        // Unlike the LiveData observers, this flow is collected only while the lifecycle is
        // started. The dialog is not cancelable, so its confirm button, which leaves the screen,
        // is the way out.
        collectWhenStarted(servicesViewModel.errorStream) {
            MaterialDialog(appContext).apply {
                setCancelable(false)
                message(text = it.message(appContext))
                show()
                positiveButton(R.string.btn_confirm) { findNavController().popBackStack() }
            }
        }
        // Only the two click events lead anywhere; any other event kind is ignored.
        servicesViewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SpecialAssistanceEvent.OnOrderSummaryClicked -> {
                    AnalyticsTracker.logScreen("appAncillaryAssistanceDetail")
                    // The detail screen receives an empty currency array together with the FREE
                    // detail type.
                    findNavController().safeNavigate(
                        AssistanceNavDirections.createActionToDetail(
                            dataList = servicesViewModel.getServiceDetails(),
                            currencies = emptyArray<Meta.Currency>(),
                            detailType = ServiceDetailType.FREE
                        ),
                        buildSpec(NavAnimMethod.PRESENT).build()
                    )
                }

                is SpecialAssistanceEvent.OnSpecialAssistanceInfoClicked -> {
                    AnalyticsTracker.logScreen("appAncillaryAssistanceInfo")
                    findNavController().safeNavigate(
                        AssistanceNavDirections.createActionToInfo(),
                        buildSpec(NavAnimMethod.PRESENT).build()
                    )
                }
                else -> {}
            }
        }
        servicesViewModel.assistanceSaved.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        servicesViewModel.errorMessage.observe(viewLifecycleOwner) {
            // Dropping any stored result and old listener first keeps a code from an earlier
            // wheelchair visit from being replayed, and leaves one listener for the key.
            parentFragmentManager.clearFragmentResult("WheelchairResultKey")
            parentFragmentManager.clearFragmentResultListener("WheelchairResultKey")
            // With this fragment as lifecycle owner, the result is delivered once the fragment is
            // started again after the wheelchair screen closes, then handed to the view model.
            parentFragmentManager.setFragmentResultListener(
                "WheelchairResultKey",
                this
            ) { _, result ->
                servicesViewModel.onWheelchairCodeEntered(result.getString("WheelchairCode") ?: "")
            }
            findNavController().safeNavigate(
                AssistanceNavDirections.createActionToWheelchair(it),
                buildSpec(NavAnimMethod.PRESENT).build()
            )
        }
    }
}
