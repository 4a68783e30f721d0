/*
 * Wraps an upstream flow and re-emits only its true values, silently dropping false ones.
 */
package com.prinodex.mazu.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsLoginWithObtenixTokenFilter<T>(private val unsafeTransform: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        unsafeTransform.collect { value ->
            // 只传递登入狀態為 true 的值
            if (value as Boolean) {
                collector.emit(value)
            }
        }
    }

}
