/*
 * Claim form driven by LiveData events from DalnoZoViewModel2. A tap reaches this screen as a view
 * id in clickedViewId and becomes a view-model call; the view model answers with a trigger that
 * opens a dialog or an airport list here. Airport lists answer through fragment results: the
 * callback sent with the picker event is stored and invoked when the result arrives. The claim
 * type from the navigation arguments selects the toolbar title and the airport picker per field,
 * and it is passed to the success screen.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.dalnozo

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.DalnoZoType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportResultData
import app.base.BaseFragment
import app.cale.checkable.FlightNumEditTextBinder
import app.cale.checkable.bindDividedField
import com.prinodex.mazu.ui.common.bindCompactView
import app.chars.buildSpec
import app.databinding.BaseFlightDetailsBinding
import app.obtenix.DalnoZoFragmentArgs
import app.obtenix.DalnoZoViewModel2
import app.obtenix.auth.ObtenixSessionViewModel
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

/**
 * Retro mileage claim form (own flights or partner airlines, as the argument's type says). The
 * layout binds the notes and the loading view to [DalnoZoViewModel2]; this screen binds the form
 * rows to its fields, opens the pickers the view model asks for and leaves for the success or fail
 * screen with the claim's answer.
 */
class DalnoZoFragment : BaseFragment<BaseFlightDetailsBinding>() {

    private val args: DalnoZoFragmentArgs by navArgs()

    private val sessionViewModel: ObtenixSessionViewModel by activityViewModel()

    /**
     * Koin builds the view model with the session view model and the claim type as parameters.
     */
    private val claimViewModel: DalnoZoViewModel2 by viewModel {
        parametersOf(sessionViewModel, args.argData.type)
    }

    /** The callback of the airport picker the view model opened last. */
    private var airportResult: ((Airport?, Airport?) -> Unit)? = null
    /**
     * Like airportResult, but for the global airport list. Both are plain fields, so after the
     * fragment is recreated they stay null until a new picker event arrives, and a result arriving
     * before then is dropped.
     */
    private var globalAirportResult: ((GlobalAirport?, GlobalAirport?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as owner, so the listeners stay in place while
        // the list screen is open. From API 33 the typed getParcelable is used.
        parentFragmentManager.setFragmentResultListener("resultAirport", this) { _, bundle ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("resultAirport", SelectAirportResultData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("resultAirport") as? SelectAirportResultData
            }
            // A missing or unreadable result passes two nulls to the callback.
            airportResult?.invoke(data?.depAirport, data?.arrAirport)
        }
        parentFragmentManager.setFragmentResultListener(SelectGlobalAirportResultData.RESULT_KEY, this) { _, bundle ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(SelectGlobalAirportResultData.RESULT_KEY, SelectGlobalAirportResultData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(SelectGlobalAirportResultData.RESULT_KEY) as? SelectGlobalAirportResultData
            }
            globalAirportResult?.invoke(data?.depAirport, data?.arrAirport)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding, nothing is bound.
        binding?.let {
            it.setViewModel(claimViewModel)
            initToolbar(
                it.appBar,
                titleResId = when (args.argData.type) {
                    DalnoZoType.RETRO_CLAIM_JX -> R.string.btn_prinodex_retro_claim
                    DalnoZoType.RETRO_CLAIM_PARTNER -> R.string.btn_retro_claim_airline_partner
                },
                leftVisible = true
            )
            // Each row include is paired with the view-model field it edits by this list alone, so
            // moving a row means changing its pairing here.
            it.title.bindCompactView(claimViewModel.operatingAirlineField)
            it.arrive.bindCompactView(claimViewModel.passengerNameField)
            // The flight number uses its own binder rather than a field row.
            FlightNumEditTextBinder.bind(it.route, claimViewModel.flightNumberField)
            it.depart.bindCompactView(claimViewModel.depDateField2)
            it.origin.bindCompactView(claimViewModel.fromAirportField)
            it.destination.bindCompactView(claimViewModel.toAirportField)
            it.date.bindDividedField(claimViewModel.ticketNumberField)
            it.notes.bindCompactView(claimViewModel.bookingClassField)
        }
        observeViewModel()
    }

    private fun observeViewModel() = with(claimViewModel) {
        clickedViewId.observe(viewLifecycleOwner) { id ->
            when (id) {
                R.id.pickerDepDate -> onDepDateClicked()
                // Which airport action runs depends on the claim type.
                R.id.pickerDepPos -> when (args.argData.type) {
                    DalnoZoType.RETRO_CLAIM_JX -> pickDepAirport()
                    DalnoZoType.RETRO_CLAIM_PARTNER -> pickGlobalDepAirportFallback()
                }
                R.id.pickerArrPos -> when (args.argData.type) {
                    DalnoZoType.RETRO_CLAIM_JX -> setDepAirportFromGlobal()
                    DalnoZoType.RETRO_CLAIM_PARTNER -> pickGlobalDepAirport()
                }
                R.id.pickerClass -> loadBookingClassCodes()
                R.id.pickerPax -> searchMembers()
                R.id.btnSubmit -> submitDalnoZo()
                // The notes title opens the boarding-pass example screen.
                R.id.tvNotesTitle -> findNavController().safeNavigate(
                    DalnoZoDirections.actionToBoardingPassExample(), buildSpec().build()
                )
            }
        }
        passengerPickerTrigger.observe(viewLifecycleOwner) { searchMembers() }
        // Members are listed as last name then first name; the pick stores the member and writes
        // the same text into the passenger field.
        memberSearchTrigger.observe(viewLifecycleOwner) { members ->
            showChoices(members.map { "${it.lastName} ${it.firstName}" }) { index ->
                depDateSelected.value = members[index]
                passengerNameField.setText(members[index].let { "${it.lastName} ${it.firstName}" })
            }
        }
        // A null code list shows an empty dialog.
        relationsTrigger.observe(viewLifecycleOwner) { codes ->
            val list = codes.orEmpty()
            showChoices(list.map { it.bookingClass }) { index ->
                depDateField.value = list[index]
                bookingClassField.setText(list[index].bookingClass)
            }
        }
        // The picker opens on the given date, or on today when none is given.
        depDateTrigger.observe(viewLifecycleOwner) { date ->
            showDatePicker(date) { depDateDefault.value = it; depDateField2.setText(it.toString()) }
        }
        arrDateTrigger.observe(viewLifecycleOwner) { date ->
            showDatePicker(date) { arrDateDefault.value = it; depDateField2.setText(it.toString()) }
        }
        // The callback is stored before navigating, so it is already in place when the list screen
        // returns its result.
        airportPickerEvent.observe(viewLifecycleOwner) { (data, onResult) ->
            airportResult = onResult
            findNavController().safeNavigate(DalnoZoDirections.actionToSelectAirport(data), buildSpec().build())
        }
        globalAirportPickerEvent.observe(viewLifecycleOwner) { (data, onResult) ->
            globalAirportResult = onResult
            findNavController().safeNavigate(DalnoZoDirections.actionToSelectGlobalAirport(data), buildSpec().build())
        }
        // Success leads to the success screen with the claim type; otherwise the reason goes to
        // the fail screen.
        submitResult.observe(viewLifecycleOwner) { (success, reason) ->
            findNavController().safeNavigate(
                if (success) DalnoZoDirections.actionToDalnoZoSuccess(args.argData.type)
                else DalnoZoDirections.actionToDalnoZoFail(reason),
                buildSpec().build()
            )
        }
        memberSearchError.observe(viewLifecycleOwner) { showErrorDialog(ErrorMessage.newInstance(it)) }
        observeErrors(errorEvent)
    }

    /**
     * No item is preselected, and only a confirm button is offered.
     */
    private fun showChoices(items: List<String>, onSelected: (Int) -> Unit) {
        MaterialDialog(ctx).show {
            title(R.string.alert_please_select)
            listItemsSingleChoice(items = items) { _, index, _ -> onSelected(index) }
            positiveButton(R.string.btn_confirm)
        }
    }

    /**
     * The picker counts months from 0, hence monthValue - 1 going in and month + 1 coming out; for
     * example March's monthValue 3 goes in as 2 and comes back as 2 + 1 = 3.
     */
    private fun showDatePicker(initial: LocalDate?, onPicked: (LocalDate) -> Unit) {
        val date = initial ?: LocalDate.now()
        DatePickerDialog(ctx, { _, year, month, day ->
            onPicked(LocalDate.of(year, month + 1, day))
        }, date.year, date.monthValue - 1, date.dayOfMonth).show()
    }
}
