/*
 * Renders the Obtenix rows of a fare item set in a column, taking each row's title from the
 * product's obtenix data and keeping one size state per row that only grows. When product.obtenix
 * is null, both titles passed on are null.
 */
package app.lornevel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.prinodex.mazu.core.model.local.lornevel.FareItem
import com.prinodex.mazu.core.model.local.lornevel.FareProduct

@Composable
private fun ColumnScope.renderObtenix(
    items: Set<FareItem>,
    product: FareProduct,
    mileageAccumulateState: MutableState<IntSize>,
    talvoNiaState: MutableState<IntSize>
) {
    // index counts only the Obtenix items in the set.
    items.filterIsInstance<FareItem.Obtenix>().forEachIndexed { index, item ->
        when (item) {
            // Unlike the fare rule rows, no needCheck is passed here, so this row takes
            // showFareChildView's default for it.
            FareItem.Obtenix.MileageAccumulate -> {
                showFareChildView(
                    title = product.obtenix?.mileageAccumulate,
                    dpState = mileageAccumulateState.value,
                    setDpState = {
                        if (mileageAccumulateState.value.height < it.height) {
                            // Only a strictly taller report is stored, so the state ends at the
                            // tallest height reported: reports of 30, then 44, then 38 leave 44.
                            mileageAccumulateState.value = it
                        }
                    },
                )
                // With only MileageAccumulate and TalvoNia in the set, lastIndex is 1 and only
                // the item at index 1 shows a divider.
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.Obtenix>().lastIndex)
            }
            FareItem.Obtenix.TalvoNia -> {
                showFareChildView(
                    title = product.obtenix?.talvoNia,
                    dpState = talvoNiaState.value,
                    setDpState = {
                        if (talvoNiaState.value.height < it.height) {
                            talvoNiaState.value = it
                        }
                    },
                )
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.Obtenix>().lastIndex)
            }
            else -> {}
        }
    }
}
