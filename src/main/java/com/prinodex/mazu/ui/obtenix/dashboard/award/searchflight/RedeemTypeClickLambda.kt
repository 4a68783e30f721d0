/*
 * Click handler for one redeem tab: it first sends RedeemTabChangeAction for its type, and only
 * after that call returns does it launch a coroutine in the given scope that sets the shared flag
 * to true.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import androidx.compose.runtime.MutableState
import com.prinodex.mazu.core.model.RedeemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RedeemTypeClickLambda(
    private val action: (SearchFlightAction) -> Unit,
    private val type: RedeemType,
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        action(SearchFlightAction.RedeemTabChangeAction(type))
        scope.launch { state.value = true }
    }
}
