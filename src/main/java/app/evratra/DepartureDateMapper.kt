/*
 * Exposes a response flow as a flow of departure dates via DepartureDateCollector, so every source
 * value, null included, yields exactly one date.
 */
package app.evratra

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDate

internal class DepartureDateMapper(
    private val source: Flow<GetEvraTraResp?>,
) : Flow<LocalDate> {
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        source.collect(
            DepartureDateCollector(collector = collector)
        )
    }
}
