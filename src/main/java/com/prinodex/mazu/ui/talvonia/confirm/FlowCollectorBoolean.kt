package com.prinodex.mazu.ui.talvonia.confirm

import i0.g1_2
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectorBoolean(
    private val flow: g1_2
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same shape as ResumeFlowCollector, but it calls q() on the flow.
        flow.q()
    }
}
