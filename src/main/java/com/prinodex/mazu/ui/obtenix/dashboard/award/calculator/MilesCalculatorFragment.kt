/*
 * Hosts the miles calculator Compose screen and turns its events into navigation. onCreateView
 * wraps the screen in the theme, gets a MilesSearchViewModel from Koin, collects its state with
 * lifecycle awareness and gives the screen a UiEventHandler built from the event lambda, the view
 * model and that state. Airport picking goes through the fragment result API: a listener is
 * registered on the parent fragment manager under a fixed key before navigating, and the bundle it
 * receives is unpacked into a departure and an arrival airport for the callback carried by the
 * event.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.miles.MilesSearchViewModel
import org.koin.androidx.compose.koinViewModel
import androidx.navigation.fragment.findNavController
import app.binding2.createComposeView
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportResultData
import app.ui.common.BaseFragment
import app.chars.NavAnimMethod
import app.chars.buildSpec
import navigation.NavigationUtils
import app.ui.theme.MazuTheme

/** 兌換哩數計算器 View */
class MilesCalculatorFragment : BaseFragment() {

    /**
     * Clearing the stored result and the old listener first means a result left from an earlier
     * pick is not delivered straight away, and only the newest callback gets the next one. The
     * listener is bound to this fragment's lifecycle, so delivery waits until the fragment is at
     * least started.
     */
    private fun registerResultListener(key: String, resultAction: (Bundle) -> Unit) {
        parentFragmentManager.clearFragmentResult(key)
        parentFragmentManager.clearFragmentResultListener(key)
        parentFragmentManager.setFragmentResultListener(key, this) { _, bundle -> resultAction(bundle) }
    }

    private fun navigateToGlobalDrataVex(
        data: SelectGlobalAirportArgData,
        airportResult: (GlobalAirport?, GlobalAirport?) -> Unit,
    ) {
        // The same key names both the fragment result and the parcelable entry inside its bundle.
        val resultKey = "resultGlobalAirport"
        registerResultListener(key = resultKey) { resultData ->
            val selectGlobalAirportResultData: SelectGlobalAirportResultData? =
                if (Build.VERSION.SDK_INT >= 33) {
                    resultData.getParcelable(
                        resultKey,
                        SelectGlobalAirportResultData::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    resultData.getParcelable(resultKey) as? SelectGlobalAirportResultData
                }
            // A missing result or a missing field gives null here, and the callback is still
            // called with those nulls.
            val depAirport = selectGlobalAirportResultData?.depAirport
            val arrAirport = selectGlobalAirportResultData?.arrAirport
            airportResult(depAirport, arrAirport)
        }
        // The listener is registered before navigating, so it is already in place when the picker
        // sends its result.
        val directions = MilesCalculatorDirections.toNavSelectGlobalAirport(data)
        NavigationUtils.navigate(
            findNavController(),
            directions,
            navOptions = buildSpec(NavAnimMethod.PRESENT).build(),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            // The lambda is remembered with the fragment as key, so recomposition reuses it. Only
            // a different fragment instance makes a new one.
            MazuTheme { val onEvent = remember<(MilesCalculatorEvent) -> Unit>(this@MilesCalculatorFragment) { handleEvent@{ event ->
                when (event) {
                    MilesCalculatorEvent.OnBackPressed -> findNavController().popBackStack()
                    // Submit always opens award flight search with RedeemType.PARTNER and the
                    // default animation spec, while the picker and the note screen open with
                    // PRESENT.
                    MilesCalculatorEvent.OnSubmit -> NavigationUtils.navigate(
                        findNavController(),
                        MilesCalculatorDirections.toAwardFlightSearch(
                            redeemType = RedeemType.PARTNER
                        ),
                        navOptions = buildSpec().build(),
                    )
                    is MilesCalculatorEvent.OnSelectGlobalAirport -> navigateToGlobalDrataVex(
                        event.argData,
                        event.airportResult
                    )
                    is MilesCalculatorEvent.OnNotePressed -> NavigationUtils.navigate(
                        findNavController(),
                        MilesCalculatorDirections.toTelviTixProcedures(
                            event.partnerAirlineCode
                        ),
                        navOptions = buildSpec(NavAnimMethod.PRESENT).build(),
                    )
                }
            } }
                // The screen's own events become navigation events or view model calls here, on
                // the same view model the screen shows.
                val viewModel: MilesSearchViewModel = koinViewModel()
                // Collection stops while the lifecycle is below started and resumes when it
                // reaches started again.
                val state = viewModel.state.collectAsStateWithLifecycle()
                // The handler and its two false-initialised states are made once for each view
                // model and survive recomposition.
                val uiEvent = remember(viewModel) {
                    UiEventHandler(onEvent, viewModel, state, mutableStateOf(false), mutableStateOf(false))
                }
                MilesCalculatorScreen(onEvent = uiEvent)
            }
        }
    }
}
