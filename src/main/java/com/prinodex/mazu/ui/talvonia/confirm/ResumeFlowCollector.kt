package com.prinodex.mazu.ui.talvonia.confirm

import i0.g1_2
import kotlinx.coroutines.CoroutineScope

internal class ResumeFlowCollector(
    private val flow: g1_2
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs flow.k() inside whichever coroutine launches this block, so that coroutine's scope
        // governs it.
        flow.k()
    }
}
