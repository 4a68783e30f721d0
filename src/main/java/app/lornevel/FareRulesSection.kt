/*
 * Renders a row for each fare rule in a fare item set inside a column, pairing each row with one
 * of four size states passed in by the caller and with a divider. Each row gets its stored size as
 * dpState and reports its measured size back through setDpState. That setter only ever raises the
 * stored height, so each state acts as a running maximum that the rows read back.
 */
package app.lornevel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.lornevel.FareItem

// Keeps each state at the tallest size reported so the rows line up across fares.
@Composable
private fun ColumnScope.renderFareRules(
    items: Set<FareItem>,
    validityState: MutableState<IntSize>,
    reissueFeeState: MutableState<IntSize>,
    refundFeeState: MutableState<IntSize>,
    noShowFeeState: MutableState<IntSize>
) {
    // index counts only the fare rules in the set.
    items.filterIsInstance<FareItem.FareRules>().forEachIndexed { index, item ->
        when (item) {
            // The Validity row reads and raises only validityState, and each branch keeps to its
            // own state, so pointing a branch at another state would mix the heights of different
            // rule rows.
            FareItem.FareRules.Validity -> {
                showFareChildView(
                    title = stringResource(R.string.lb_fare_comparison_fare_rules_validity),
                    needCheck = true,
                    dpState = validityState.value,
                    setDpState = {
                        if (validityState.value.height < it.height) {
                            // A report replaces the whole IntSize, width included, but only when
                            // its height is strictly greater: with 40 stored, 56 is taken and a
                            // later 48 or 56 is ignored, so the state never shrinks here.
                            validityState.value = it
                        }
                    },
                )
                // The divider shows only on the last fare rule. With Validity and ReissueFee alone
                // in the set, lastIndex is 1, so only ReissueFee gets it.
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.FareRules>().lastIndex)
            }
            FareItem.FareRules.ReissueFee -> {
                showFareChildView(
                    title = stringResource(R.string.lb_fare_comparison_fare_rules_reissue_fee),
                    needCheck = true,
                    dpState = reissueFeeState.value,
                    setDpState = {
                        if (reissueFeeState.value.height < it.height) {
                            reissueFeeState.value = it
                        }
                    },
                )
                // lastIndex is taken again from the same filtered list, so it lines up with the
                // index counted by forEachIndexed.
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.FareRules>().lastIndex)
            }
            FareItem.FareRules.RefundFee -> {
                showFareChildView(
                    title = stringResource(R.string.lb_fare_comparison_fare_rules_refund_fee),
                    needCheck = true,
                    dpState = refundFeeState.value,
                    setDpState = {
                        if (refundFeeState.value.height < it.height) {
                            refundFeeState.value = it
                        }
                    },
                )
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.FareRules>().lastIndex)
            }
            FareItem.FareRules.NoShowFee -> {
                showFareChildView(
                    title = stringResource(R.string.lb_fare_comparison_fare_rules_no_show_fee),
                    needCheck = true,
                    dpState = noShowFeeState.value,
                    setDpState = {
                        if (noShowFeeState.value.height < it.height) {
                            noShowFeeState.value = it
                        }
                    },
                )
                // A fare rule outside these four falls to the empty else branch, which draws
                // nothing but still takes an index, so when it comes last in the filtered list no
                // drawn row shows the divider.
                showFareChildDivider(isVisible = index == items.filterIsInstance<FareItem.FareRules>().lastIndex)
            }
            else -> {}
        }
    }
}
