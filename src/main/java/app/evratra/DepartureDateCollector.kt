package app.evratra

import app.util.parseLocalDateTime
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDate

internal class DepartureDateCollector(
    private val collector: FlowCollector<LocalDate>,
) : FlowCollector<GetEvraTraResp?> {
    override suspend fun emit(value: GetEvraTraResp?) {
        // Only the first flight of the first bound counts; its time of day is discarded.
        val dateTimeStringSource =
            value?.flightInformation?.bounds?.firstOrNull()?.flights?.firstOrNull()?.departure?.dateTime
        // Falls back to today when the first departure time is missing or cannot be parsed
        val date = dateTimeStringSource?.parseLocalDateTime()?.toLocalDate() ?: LocalDate.now()
        collector.emit(date)
    }
}
