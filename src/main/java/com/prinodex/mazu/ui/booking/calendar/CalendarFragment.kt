package com.prinodex.mazu.ui.booking.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.calendar.CalendarAdapter
import app.calendar.CalendarFragmentArgs
import app.calendar.CalendarViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.CalendarFragmentBinding
import app.core2.LocaleManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tracking.AnalyticsTracker

class CalendarFragment : BaseFragment<CalendarFragmentBinding>() {

    private val parentViewModel: CalendarFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, and built with the navigation arguments as its parameter.
     */
    private val selectionViewModel: CalendarViewModel by viewModel(ownerProducer = { this }, parameters = { parametersOf(
        parentViewModelOf(this)
    ) })

    private fun setupDateList() {
        selectionViewModelOf(this).apply {
            loadWeekdays(LocaleManager.getCurrentLocale())
            binding?.recyclerView?.run {
                layoutManager = LinearLayoutManager(this@CalendarFragment.context)
                val adapter = CalendarAdapter(tripWay, parentViewModelOf(this@CalendarFragment).argMinDate) {
                    selectionViewModelOf(this@CalendarFragment).onDateSelected(it)
                }
                val start = startDate
                val end = endDate
                val minDate = parentViewModelOf(this@CalendarFragment).argMinDate
                // When minDate.isAfter(start) holds, start is not selected here and the list scrolls to
                // the adapter's current selection; otherwise start is selected and scrolled to.
                if (start != null) {
                    if (minDate != null && minDate.isAfter(start)) {
                        scrollToPosition(adapter.getSelectedPosition())
                    } else {
                        adapter.select(start)
                        scrollToPosition(adapter.positionOf(start))
                    }
                } else scrollToPosition(adapter.getSelectedPosition())
                // Called even when end is null, after any start selection.
                adapter.select(end)
                // The scrolls above run before the adapter is attached; the pending position
                // applies on first layout.
                this.adapter = adapter
            }
        }
    }

    private fun observeState() {
        binding?.run {
            initToolbar(
                appbarBinding = appbar,
                titleResId = R.string.lb_fragment_calendar_title,
                leftVisible = true,
                leftCallback = { findNavController().popBackStack() }
            )
            btnSubmit.bindWidget(selectionViewModelOf(this@CalendarFragment).submitButton)
        }
        val calendarViewModel = selectionViewModelOf(this)
        // Only non-null dates enter the bundle, so an absent key means that date is unset. The
        // analytics label joins the set dates with "-".
        calendarViewModel.events.observe(viewLifecycleOwner) {
            val data = mutableListOf<String>()
            val result = Bundle().apply {
                val start = calendarViewModel.startDate
                if (start != null) {
                    putSerializable("resultOutBound", start)
                    data.add(start.toString())
                }
                val end = calendarViewModel.endDate
                if (end != null) {
                    putSerializable("resultInBound", end)
                    data.add(end.toString())
                }
            }
            AnalyticsTracker.logClick("appBkgDate", data.joinToString("-"))
            // The key must match the caller's result listener; the result is set before the
            // navigation call.
            setFragmentResult("calendarResultKey", result)
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        // Drops the adapter so the RecyclerView does not keep it after the view is gone.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vm = selectionViewModelOf(this)
        setupDateList()
        observeState()
    }

    companion object {
         fun parentViewModelOf(fragment: CalendarFragment): CalendarFragmentArgs {
             return fragment.parentViewModel
         }

         fun selectionViewModelOf(fragment: CalendarFragment): CalendarViewModel {
             return fragment.selectionViewModel
         }

    }
}
