/*
 * Formats the converted miles of each response for display by parsing the value and formatting it
 * as an integer amount.
 */
package app.evratra

import app.core2.AmountFormatter
import app.util.AmountParser
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import kotlinx.coroutines.flow.FlowCollector

internal class MilesConvertedMapper(
    private val collector: FlowCollector<String>
) : FlowCollector<GetEvraTraResp?> {
    override suspend fun emit(value: GetEvraTraResp?) {
        val convertedMiles = value?.milesConversion?.convertedMiles
        // A null response still emits, and convertedMiles is passed to parse even when null.
        collector.emit(AmountFormatter.formatInt(AmountParser.parse(convertedMiles)))
    }
}
