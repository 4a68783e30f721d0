package app.evratra

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPaxInfoFragData
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ResolveBaseCountry(private val viewModel: AwardPaxInfoViewModel, private val data: AwardPaxInfoFragData) {
    suspend operator fun invoke(flow: FlowCollector<Any?>, response: BaseResp<*, *>) {
        // The arrival airport comes from the first flight of the first bound, or an empty code.
        // The data must be a GetEvraTraResp or null, or the cast throws.
        flow.emitAll(
            viewModel.utilitiesRepository.getBaseCountryCodeByAirport(
                fromCode = data.depAirportCode,
                toCode = (response.data as GetEvraTraResp?)?.flightInformation?.bounds?.firstOrNull()
                    ?.flights?.firstOrNull()?.arrival?.airport ?: ""
            ).transformLatest { countries -> StoreCountryCodesAndEmit(viewModel, response).invoke(this, countries) }
        )
    }
}
