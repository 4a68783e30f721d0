package app.lornevel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.prinodex.mazu.core.model.local.lornevel.FareItem
import com.prinodex.mazu.core.model.local.lornevel.FareProduct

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
    // Rows come in the set's iteration order, and index spans every item in the set, including
    // those skipped by else.
    items.forEachIndexed { index, item ->
        when (item) {
            FareItem.FlightExperiences.SeatSelection -> {
                // The title is null when the product has no flightExperiences. showFareChildView
                // is still called, so the row is not skipped.
                showFareChildView(
                    title = product.flightExperiences?.seatSelection,
                    dpState = seatSelectionState.value,
                    setDpState = {
                        if (seatSelectionState.value.height < it.height) {
                            // The state only ratchets upward, since a shorter or equal report
                            // changes nothing. After reports of 30 and 48 px, a later 36 px leaves
                            // 48, and that tallest size is passed back as dpState on the next
                            // composition.
                            seatSelectionState.value = it
                        }
                    },
                )
                // Visible only when the overall index equals the flight-experience count minus
                // one. With all five experiences leading the set, that is index 4, the fifth item.
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.FlightExperiences>().lastIndex)
            }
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
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.FlightExperiences>().lastIndex)
            }
            else -> {}
        }
    }
}
