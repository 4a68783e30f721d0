/*
 * Builds the rows for the flight experience items of a fare, one Dp state per experience. The
 * class method walks the flight experiences in the set and emits a removable row with a localized
 * label, the state's current Dp value and a remembered setter that overwrites that state, followed
 * by a divider. Because the row reads the state's value during composition, a write through the
 * setter recomposes the row. The private top-level function follows the same pattern with IntSize
 * states and titles from a FareProduct. There, callbacks only let each state grow, so it keeps the
 * tallest size reported.
 */
package app.lornevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.lornevel.FareItem
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.unit.IntSize
import com.prinodex.mazu.core.model.local.lornevel.FareProduct

/** Renders the Flight Experiences row group. */
internal class FlightExperiencesSection(
    private val set: Set<FareItem>,
    private val seatSelection: MutableState<Dp>,
    private val meal: MutableState<Dp>,
    private val wifi: MutableState<Dp>,
    private val checkedBaggage: MutableState<Dp>,
    private val carryOnBaggage: MutableState<Dp>,
) {
    /**
     * Shows a row for each flight experience in [set]; the divider after a row
     * is marked as last when the row's index equals the last flight experience index.
     */
    @Composable
    fun ColumnScope.renderFlightExperiences() {
        // Items of other FareItem kinds are filtered out before indexing. For example,
        // {Obtenix.MileageAccumulate, Meal, Internet} gives Meal index 0 and Internet index 1. An
        // item that matches none of the five branches gets neither a row nor a divider.
        set.filterIsInstance<FareItem.FlightExperiences>().withIndex().forEach { (index, item) ->
            if (item == FareItem.FlightExperiences.SeatSelection) {
                // Keyed on the state object, remember keeps one setter across recompositions and
                // builds a new one only when a different state instance is passed in.
                showFareChildView(
                    text = stringResource(R.string.lb_fare_comparison_flight_experiences_seat_selection),
                    isRemovable = true,
                    price = seatSelection.value,
                    updateNewPrice = remember(seatSelection) { SeatSelectionSetter(seatSelection) }
                )
                // The filtered list is rebuilt for each row. With three flight experiences, only
                // the divider after index 2 gets isLastChild = true.
                showFareChildDivider(isLastChild = set.filterIsInstance<FareItem.FlightExperiences>().lastIndex == index)
            } else if (item == FareItem.FlightExperiences.Meal) {
                // Same pattern as seat selection, bound to the meal state and its MealSetter.
                showFareChildView(
                    text = stringResource(R.string.lb_fare_comparison_flight_experiences_meal),
                    isRemovable = true,
                    price = meal.value,
                    updateNewPrice = remember(meal) { MealSetter(meal) }
                )
                showFareChildDivider(isLastChild = set.filterIsInstance<FareItem.FlightExperiences>().lastIndex == index)
            } else if (item == FareItem.FlightExperiences.Internet) {
                // Same pattern, bound to the wifi state and its WifiSetter.
                showFareChildView(
                    text = stringResource(R.string.lb_fare_comparison_flight_experiences_wifi),
                    isRemovable = true,
                    price = wifi.value,
                    updateNewPrice = remember(wifi) { WifiSetter(wifi) }
                )
                showFareChildDivider(isLastChild = set.filterIsInstance<FareItem.FlightExperiences>().lastIndex == index)
            } else if (item == FareItem.FlightExperiences.CheckedBaggage) {
                // Same pattern, bound to the checked baggage state and its CheckedBaggageSetter.
                showFareChildView(
                    text = stringResource(R.string.lb_fare_comparison_flight_experiences_checked_baggage),
                    isRemovable = true,
                    price = checkedBaggage.value,
                    updateNewPrice = remember(checkedBaggage) { CheckedBaggageSetter(checkedBaggage) }
                )
                showFareChildDivider(isLastChild = set.filterIsInstance<FareItem.FlightExperiences>().lastIndex == index)
            } else if (item == FareItem.FlightExperiences.CarryOnBaggage) {
                // Same pattern, bound to the carry-on baggage state and its CarryOnBaggageSetter.
                showFareChildView(
                    text = stringResource(R.string.lb_fare_comparison_flight_experiences_carry_on_baggage),
                    isRemovable = true,
                    price = carryOnBaggage.value,
                    updateNewPrice = remember(carryOnBaggage) { CarryOnBaggageSetter(carryOnBaggage) }
                )
                // The carry-on row is marked last only if it is the final flight experience in
                // iteration order, not merely because it is the last branch here.
                showFareChildDivider(isLastChild = set.filterIsInstance<FareItem.FlightExperiences>().lastIndex == index)
            }
        }
    }
}

/**
 * Titles come from product.flightExperiences through a safe call, so every title is null when the
 * product has no flight experiences.
 */
@Composable
private fun ColumnScope.renderFlightExperiences(
    items: Set<FareItem>,
    product: FareProduct,
    seatSelectionState: MutableState<IntSize>,
    mealState: MutableState<IntSize>,
    internetState: MutableState<IntSize>,
    checkedBaggageState: MutableState<IntSize>,
    carryOnBaggageState: MutableState<IntSize>
) {
    // Rows come in the set's iteration order, and index counts only the flight experiences.
    items.filterIsInstance<FareItem.FlightExperiences>().forEachIndexed { index, item ->
        when (item) {
            // Seat selection row: its size callback can only enlarge seatSelectionState.
            FareItem.FlightExperiences.SeatSelection -> {
                showFareChildView(
                    title = product.flightExperiences?.seatSelection,
                    dpState = seatSelectionState.value,
                    setDpState = {
                        if (seatSelectionState.value.height < it.height) {
                            // Only a strictly taller size is stored. With a stored height of 40
                            // and a reported 56, the state becomes the 56 size, and a later 48 is
                            // ignored. A size with an equal height but a different width also
                            // leaves the state unchanged.
                            seatSelectionState.value = it
                        }
                    },
                )
                // Visible only on the last flight experience. With all five experiences in the
                // set, that is index 4, the fifth item.
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.FlightExperiences>().lastIndex)
            }
            // Meal row: same grow-only rule applied to mealState.
            FareItem.FlightExperiences.Meal -> {
                showFareChildView(
                    title = product.flightExperiences?.meal,
                    dpState = mealState.value,
                    setDpState = {
                        if (mealState.value.height < it.height) {
                            mealState.value = it
                        }
                    },
                )
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.FlightExperiences>().lastIndex)
            }
            // Internet row: same grow-only rule applied to internetState.
            FareItem.FlightExperiences.Internet -> {
                showFareChildView(
                    title = product.flightExperiences?.internet,
                    dpState = internetState.value,
                    setDpState = {
                        if (internetState.value.height < it.height) {
                            internetState.value = it
                        }
                    },
                )
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.FlightExperiences>().lastIndex)
            }
            // Checked baggage row: same grow-only rule applied to checkedBaggageState.
            FareItem.FlightExperiences.CheckedBaggage -> {
                showFareChildView(
                    title = product.flightExperiences?.checkedBaggage,
                    dpState = checkedBaggageState.value,
                    setDpState = {
                        if (checkedBaggageState.value.height < it.height) {
                            checkedBaggageState.value = it
                        }
                    },
                )
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.FlightExperiences>().lastIndex)
            }
            // Carry-on baggage row: same grow-only rule applied to carryOnBaggageState.
            FareItem.FlightExperiences.CarryOnBaggage -> {
                showFareChildView(
                    title = product.flightExperiences?.carryOnBaggage,
                    dpState = carryOnBaggageState.value,
                    setDpState = {
                        if (carryOnBaggageState.value.height < it.height) {
                            carryOnBaggageState.value = it
                        }
                    },
                )
                // The divider count follows the filtered flight experiences only, so other
                // FareItem kinds in items never shift which divider is visible.
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.FlightExperiences>().lastIndex)
            }
            else -> {}
        }
    }
}
