package app.lornevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.lornevel.FareItem
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope

/** Renders the Obtenix Rewards row group. */
internal class ObtenixRewardsSection(
    private val set: Set<FareItem>,
    private val mileageAccumulate: MutableState<Dp>,
    private val talvoNia: MutableState<Dp>,
) {
    /** Shows a row for each Obtenix item in [set], each followed by a divider. */
    @Composable
    fun ColumnScope.renderObtenixRewards() {
        // Rows follow the set's iteration order. Only the two Obtenix items below produce a row
        // and a divider. Every other item is skipped.
        set.filterIsInstance<FareItem.Obtenix>().withIndex().forEach { (index, item) ->
            if (item == FareItem.Obtenix.MileageAccumulate) {
                // The remembered setter is keyed on its state holder, so it is rebuilt only when
                // that holder changes.
                showFareChildView(
                    text = stringResource(R.string.lb_fare_comparison_obtenix_mileage_accumulate),
                    isRemovable = true,
                    price = mileageAccumulate.value,
                    updateNewPrice = remember(mileageAccumulate) { MileageAccumulateSetter(mileageAccumulate) }
                )
                showFareChildDivider(isLastChild = set.filterIsInstance<FareItem.Obtenix>().lastIndex == index)
            } else if (item == FareItem.Obtenix.TalvoNia) {
                showFareChildView(
                    text = stringResource(R.string.lb_fare_comparison_obtenix_upgrade_award),
                    isRemovable = true,
                    price = talvoNia.value,
                    updateNewPrice = remember(talvoNia) { TalvoNiaSetter(talvoNia) }
                )
                showFareChildDivider(isLastChild = set.filterIsInstance<FareItem.Obtenix>().lastIndex == index)
            }
        }
    }
}
