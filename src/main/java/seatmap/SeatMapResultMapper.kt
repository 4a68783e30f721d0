/*
 * Builds a SeatMapResult from a seat map response and its metadata, storing meta and cabin on the
 * view model first, then replacing the view model's seat list with the result's items and
 * refreshing.
 */
package seatmap

import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapResult
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.SeatMapMetaResp
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.SeatMapResp
import kotlin.jvm.internal.Lambda
import app.util.BooleanUtils

internal class SeatMapResultMapper(
    private val viewModel: SeatMapViewModel,
) : Lambda<SeatMapResult>(2), (SeatMapResp, SeatMapMetaResp) -> SeatMapResult {

    override fun invoke(
        data: SeatMapResp,
        meta: SeatMapMetaResp,
    ): SeatMapResult {
        viewModel.updateMeta(meta = meta)
        // A cabin code with no match gives null; if getCabinType then returns null, ECO is used
        // below.
        viewModel.updateCabin(cabinType = CabinType.values().find { it.code == data.cabin })
        // currentPassengerIndex must be a valid index into travelers, or the lookup throws.
        return viewModel.repository.getSeatMapResult(
            fragData = viewModel.getSeatMapFragData(),
            cabinType = viewModel.getCabinType() ?: CabinType.ECO,
            seatConfig = data.seatMap,
            // travelers that already hold a seat on this flight
            seatAlreadyInOrder = viewModel.travelers.filter { BooleanUtils.orFalse(it.seats?.any { it.flightId == viewModel.getSeatMapFragData().flightId }) },
            currentTraveler = viewModel.travelers[viewModel.currentPassengerIndex],
        ).also {
            // Cleared first so the list holds only this result's items.
            viewModel.seats.clear()
            viewModel.seats.addAll(it.seatMapItemData)
            viewModel.refreshSeats()
        }
    }
}
