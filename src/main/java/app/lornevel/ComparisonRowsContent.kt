/*
 * Draws one fixed-width column per fare product for a comparison table, with up to three sections:
 * flight experiences, Obtenix and fare rules, each shown when items holds at least one entry of
 * that kind. Row heights are shared through MutableState<IntSize> holders owned by the caller.
 * Child views report their measured size into a holder, and every product column reads the same
 * holder, so a row lines up across columns. Dividers go before each column and once more after the
 * last.
 */
package app.lornevel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntSize
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.lornevel.LorneVelData
import com.prinodex.mazu.core.model.local.lornevel.FareItem
import com.prinodex.mazu.core.model.local.lornevel.FareProduct

@Composable
fun ComparisonRowsContent(
    data: LorneVelData,
    type: CabinType,
    items: Set<FareItem>,
    validityMax: MutableState<IntSize>,
    reissueFeeMax: MutableState<IntSize>,
    refundFeeMax: MutableState<IntSize>,
    noShowFeeMax: MutableState<IntSize>,
    vararg states: MutableState<IntSize>
) {
    // A null fareProducts draws no columns, so only the closing divider appears.
    data.fareProducts?.forEach { product ->
        showFareCompareDivider()
        Column(
            modifier = Modifier.width(dimensionResource(R.dimen.fare_comparison_view_width))
        ) {
            // A product with no name gets an empty label rather than being skipped.
            showFareNameView(name = type, labelText = product.name ?: "")
            // A states index is read only when its section is shown, so a call without flight
            // experiences never touches states 0 to 5.
            if (items.any { it is FareItem.FlightExperiences }) {
                // states is read by fixed position: 0 to 5 for flight experiences, 6 to 8 for
                // Obtenix, 9 for fare rules. A caller must pass at least ten states whenever all
                // three sections can appear.
                showFareCategoryView(size = states[0].value)
                ContainerFareChildView {
                    FlightExperiencesSection(items, product, states[1], states[2], states[3], states[4], states[5])
                }
            }
            if (items.any { it is FareItem.Obtenix }) {
                showFareCategoryView(size = states[6].value)
                ContainerFareChildView {
                    ObtenixSection(items, product, states[7], states[8])
                }
            }
            if (items.any { it is FareItem.FareRules }) {
                showFareCategoryView(size = states[9].value)
                ContainerFareChildView {
                    FareRulesItemContent(items, product, validityMax, reissueFeeMax, refundFeeMax, noShowFeeMax)
                }
            }
        }
    }
    // Closes the last column; with no products this is the single divider drawn.
    showFareCompareDivider()
}

/**
 * Draws one product's fare-rule rows in the iteration order of items, using one state holder per
 * rule kind.
 */
@Composable
private fun FareRulesItemContent(
    items: Set<FareItem>,
    product: FareProduct,
    validityMax: MutableState<IntSize>,
    reissueFeeMax: MutableState<IntSize>,
    refundFeeMax: MutableState<IntSize>,
    noShowFeeMax: MutableState<IntSize>
) {
    // Each size callback keeps the tallest measured size seen for its row.
    items.filter { it is FareItem.FareRules }.forEachIndexed { index, item ->
        val rules = product.fareRules
        // Any other item draws nothing and adds no divider.
        when (item) {
            FareItem.FareRules.Validity -> {
                // remember keyed on the holder reuses the same lambda until the holder object
                // changes. The height only grows: a holder at 40 becomes 56 after a 56 report, and
                // a later 48 leaves it at 56.
                showFareChildView(rules?.validity, size = validityMax.value, onSizeChanged = remember(validityMax) { { size: IntSize -> if (validityMax.value.height < size.height) validityMax.value = size } })
                // The flag is true only for the last fare-rules item: with Validity and RefundFee
                // selected, lastIndex is 1, so only RefundFee passes true.
                showFareChildDivider(items.filter { it is FareItem.FareRules }.lastIndex == index)
            }
            FareItem.FareRules.ReissueFee -> {
                showFareChildView(rules?.reissueFee, size = reissueFeeMax.value, onSizeChanged = remember(reissueFeeMax) { { size: IntSize -> if (reissueFeeMax.value.height < size.height) reissueFeeMax.value = size } })
                showFareChildDivider(items.filter { it is FareItem.FareRules }.lastIndex == index)
            }
            FareItem.FareRules.RefundFee -> {
                showFareChildView(rules?.refundFee, size = refundFeeMax.value, onSizeChanged = remember(refundFeeMax) { { size: IntSize -> if (refundFeeMax.value.height < size.height) refundFeeMax.value = size } })
                showFareChildDivider(items.filter { it is FareItem.FareRules }.lastIndex == index)
            }
            FareItem.FareRules.NoShowFee -> {
                showFareChildView(rules?.noShowFee, size = noShowFeeMax.value, onSizeChanged = remember(noShowFeeMax) { { size: IntSize -> if (noShowFeeMax.value.height < size.height) noShowFeeMax.value = size } })
                showFareChildDivider(items.filter { it is FareItem.FareRules }.lastIndex == index)
            }
            else -> {}
        }
    }
}
