/*
 * Hosts a Compose calendar screen for picking travel dates and turns the actions it reports into
 * view model updates or navigation. The screen gets the shared view model and a callback into
 * handleAction. Day taps go to the view model. Submitting reads back its start and end dates, logs
 * them, hands them to the previous screen as a fragment result and navigates up.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.tracking.AnalyticsTracker
import app.ui.common.BaseFragment
import app.calendar2.CalendarViewModel
import app.calendar2.SelectCalendarFragmentArgs
import app.binding2.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.MazuTheme

class SelectCalendarFragment : BaseFragment() {

    private val args: SelectCalendarFragmentArgs by navArgs()

    // The navigation arguments are handed to the view model as Koin parameters
    private val dateViewModel: CalendarViewModel by viewModel { parametersOf(args) }

    private fun handleAction(action: CalendarAction) {
        when(action) {
            is CalendarAction.OnDateSelected -> {
                dateViewModel.selectDate(action.dateState)
            }
            CalendarAction.Submit -> {
                val logKeys = arrayListOf<String>()
                val result = Bundle()

                // Each date is added only when it is set, so the bundle and the log can hold two,
                // one or no dates. With both set, the logged value is the start and end strings
                // joined by a hyphen.
                dateViewModel.startDate?.let {
                    result.putSerializable("resultStartDate", it)
                    logKeys.add(it.toString())
                }
                dateViewModel.endDate?.let {
                    result.putSerializable("resultEndDate", it)
                    logKeys.add(it.toString())
                }

                AnalyticsTracker.instance.logClick("appBkgDate",
                    logKeys.joinToString("-")
                )

                // The result is set before leaving so that a listener registered for this key can
                // receive it.
                setFragmentResult("calendarResultKey", result)
                findNavController().navigateUp()
            }
            CalendarAction.Close -> {
                // Closing pops the back stack without setting a result, so no dates are passed
                // back.
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        MazuTheme {
            SearchCalendarScreen(
                viewModel = dateViewModel, uiEvent = { handleAction(it) })
        }
    }

    companion object
}
