/*
 * Emits the remaining non-converted currency code, or an empty string when the response or any
 * nested field is null.
 */
package app.evratra

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import kotlinx.coroutines.flow.FlowCollector

internal class CurrencyCodeMapper(
    private val collector: FlowCollector<String>
) : FlowCollector<GetEvraTraResp?> {
    override suspend fun emit(value: GetEvraTraResp?) {
        collector.emit(value?.milesConversion?.remainingNonConverted?.currencyCode ?: "")
    }
}
