/*
 * Hosts a Compose flight search form and turns each user action into a view model call or a
 * navigation to a picker screen: airport list, global airport, calendar, or cabin and passengers.
 * Which airport picker opens, and how airports are swapped, depends on the current redeemTabType.
 * JX and PARTNER each take their own path, and any other value does nothing. Picker screens send
 * their choices back through fragment result listeners registered in onViewCreated, which hand the
 * values to searchViewModel. Submitting navigates to flight selection only when the form is valid
 * and no warning stops it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.telsalia.TelsaLiaViewModel
import app.telsalia.SearchFlightFragmentArgs
import app.dialog2.RedeemTypeViewModel
import app.ui.common.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportResultData
import app.binding2.createComposeView
import app.chars.NavAnimMethod
import app.chars.buildSpec
import navigation.NavigationUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import app.obtenix.auth.ObtenixSessionViewModel
import app.ui.theme.MazuTheme

class SearchFlightFragment : BaseFragment() {

    /**
     * Despite its name, this holds the navigation arguments of this destination; only redeemType
     * is read, as the initial search parameter.
     */
    private val sharedViewModel: SearchFlightFragmentArgs by navArgs()
    /**
     * Activity-scoped, so the same session instance is shared with every fragment of the host
     * activity.
     */
    private val formViewModel: ObtenixSessionViewModel by activityViewModel()
    /**
     * Scoped to the navNordeRa back stack entry, so every screen in that graph shares one
     * instance. getBackStackEntry throws if that destination is not on the back stack.
     */
    private val nordeRaViewModel: RedeemTypeViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.navNordeRa) }
    )
    /**
     * Koin passes these three values to the view model constructor in this order. The delegate is
     * lazy, so the first read of searchViewModel in onCreateView is what resolves nordeRaViewModel
     * and its back stack lookup.
     */
    private val searchViewModel: TelsaLiaViewModel by viewModel {
        parametersOf(
            formViewModel,
            nordeRaViewModel,
            sharedViewModel.redeemType
        )
    }

    /**
     * Each branch reads uiState.value when the action arrives, not when the handler is built, so
     * the redeem tab decides the branch at the moment of the tap.
     */
    private fun createActionHandler(): (SearchFlightAction) -> Unit {
        return { action ->
            when (action) {
                // Both swap calls go through the view model, so the screen never swaps the airport
                // fields itself.
                SearchFlightAction.SwitchAirportAction -> {
                    when (searchViewModel.uiState.value.redeemTabType) {
                        RedeemType.JX -> searchViewModel.swapAirports()
                        RedeemType.PARTNER -> searchViewModel.swapGlobalAirports()
                        else -> {}
                    }
                }
                is SearchFlightAction.TripWayTabChangeAction -> {
                    searchViewModel.changeTripWay(action.index)
                }
                is SearchFlightAction.RedeemTabChangeAction -> {
                    searchViewModel.changeRedeemType(action.type)
                }
                SearchFlightAction.DepartureAction -> {
                    when (searchViewModel.uiState.value.redeemTabType) {
                        RedeemType.JX -> {
                            // Navigation runs inside the callback, so the picker opens only if and
                            // when the view model invokes it with data.
                            searchViewModel.requestDepAirports { data ->
                                NavigationUtils.navigate(findNavController(), TelsaLiaFlightDirections.toSelectList(data), buildSpec(NavAnimMethod.PRESENT).build())
                            }
                        }
                        RedeemType.PARTNER -> {
                            // The partner picker is opened directly with no preselected airport
                            // (null), unlike the JX path that asks the view model first.
                            NavigationUtils.navigate(
                                findNavController(),
                                TelsaLiaFlightDirections.toNavSelectGlobalAirport(SelectGlobalAirportArgData(AirportType.DEP, null)),
                                buildSpec(NavAnimMethod.PRESENT).build()
                            )
                        }
                        else -> {}
                    }
                }
                SearchFlightAction.ArrivalAction -> {
                    when (searchViewModel.uiState.value.redeemTabType) {
                        RedeemType.JX -> {
                            // A null selection from the view model means no picker is shown.
                            searchViewModel.getArrivalAirportSelection()?.let {
                                NavigationUtils.navigate(findNavController(), TelsaLiaFlightDirections.toSelectList(it), buildSpec(NavAnimMethod.PRESENT).build())
                            }
                        }
                        RedeemType.PARTNER -> {
                            NavigationUtils.navigate(
                                findNavController(),
                                TelsaLiaFlightDirections.toNavSelectGlobalAirport(
                                    SelectGlobalAirportArgData(AirportType.ARR, searchViewModel.uiState.value.depGlobalAirport?.airportCode)
                                ),
                                buildSpec(NavAnimMethod.PRESENT).build()
                            )
                        }
                        else -> {}
                    }
                }
                SearchFlightAction.DateAction -> {
                    val data = searchViewModel.buildCalendarArgs()
                    // The calendar gets the trip way and both dates from one buildCalendarArgs
                    // result, so all three describe the same form state.
                    NavigationUtils.navigate(findNavController(), TelsaLiaFlightDirections.toCalendar(
                        data.argTripWay, data.argStartDate, data.argEndDate), buildSpec(NavAnimMethod.PRESENT).build())
                }
                SearchFlightAction.QualaLioAction -> {
                    searchViewModel.requestQualaLioSelection { data ->
                        NavigationUtils.navigate(findNavController(), TelsaLiaFlightDirections.toGardaTiaQualaLio(data), buildSpec(NavAnimMethod.PRESENT).build())
                    }
                }
                SearchFlightAction.BackAction -> {
                    findNavController().popBackStack()
                }
                // The screen opens the partner picker itself and does not pass this action on.
                SearchFlightAction.PartnerPickerAction -> {}
                SearchFlightAction.SubmitAction -> {
                    // The && short-circuits, so checkWarnings runs only after
                    // validateAndUpdateForm returns true.
                    if (searchViewModel.validateAndUpdateForm() && searchViewModel.checkWarnings()) {
                        // Uses buildSpec() without PRESENT, so this push uses the default
                        // animation instead of the modal one used for pickers.
                        NavigationUtils.navigate(findNavController(), TelsaLiaFlightDirections.toSelectFlight(searchViewModel.buildSearchRequest()), buildSpec().build())
                    }
                }
            }
        }
    }

    /**
     * The listener is bound to this fragment's lifecycle. FragmentManager delivers results only
     * while it is at least STARTED and drops the listener when it is destroyed. Registering again
     * with the same key replaces the earlier listener.
     */
    private fun registerResultListener(requestKey: String, action: (Bundle) -> Unit) {
        // Only results set on the parent fragment manager under the same request key reach this
        // listener.
        parentFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
            action(bundle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            MazuTheme {
                SearchFlightScreen(viewModel = searchViewModel, onEvent = createActionHandler())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Here the request key and the bundle key are the same string. The calendar listener below
        // uses different keys for the request and the values.
        registerResultListener("resultAirport") { bundle ->
            val resultData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("resultAirport", SelectAirportResultData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (bundle.getParcelable("resultAirport") as? SelectAirportResultData)
                }
            searchViewModel.onAirportSelected(resultData)
        }
        registerResultListener("resultGlobalAirport") { bundle ->
            val resultData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("resultGlobalAirport", SelectGlobalAirportResultData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (bundle.getParcelable("resultGlobalAirport") as? SelectGlobalAirportResultData)
                }
            searchViewModel.onGlobalAirportSelected(resultData)
        }
        // The start and end dates are read on their own, so either one may be null. For example, a
        // one-way result with no end date passes (start, null).
        registerResultListener("calendarResultKey") { bundle ->
            val start =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("resultStartDate", LocalDate::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("resultStartDate") as? LocalDate
                }
            val end =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("resultEndDate", LocalDate::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("resultEndDate") as? LocalDate
                }
            searchViewModel.onDatesChanged(start, end)
        }
        registerResultListener("resultQualaLio") { bundle ->
            val cabin = CabinType.fromCode(bundle.getString("resultCabin"))
            val pax =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelableArrayList("resultPax", ObtenixMember::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArrayList<ObtenixMember>("resultPax")
                }
            // A missing passenger list becomes an empty list, so updateCabinAndPax never receives
            // null pax.
            searchViewModel.updateCabinAndPax(cabin, pax ?: emptyList())
        }
    }
}
