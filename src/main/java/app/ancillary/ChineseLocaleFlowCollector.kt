/*
 * Emits one value: true only when the given language is CHINESE.
 */
package app.ancillary

import app.binding.AppLanguage
import kotlinx.coroutines.flow.FlowCollector

class ChineseLocaleFlowCollector(
    private val language: AppLanguage
) {
    suspend fun collect(collector: FlowCollector<Boolean>) =
        collector.emit(language == AppLanguage.CHINESE)
}
