package seatmap

import au.i0_2
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.mytrip.seatmap.DeleteSeatData
import kotlin.jvm.internal.Lambda
import om.h_2
import om.k_2

internal class DeleteSeatsMapper(
    private val seats: List<DeleteSeatData>,
    private val viewModel: SeatMapViewModel,
    private val orderId: String,
) : Lambda<k_2<i0_2<BaseResp>>>(1), (BaseResp) -> k_2<i0_2<BaseResp>> {

    override fun invoke(
        response: BaseResp,
    ): k_2<i0_2<BaseResp>> =
        if (seats.isEmpty()) {
            // With no seats, no delete request is sent; checkInMessage is wrapped to match the
            // other branch's type.
            h_2.u(i0_2.h(viewModel.checkInMessage))
        } else {
            // Only seat ids are sent to the repository.
            viewModel.repository.deleteSeats(orderId, seats.map { it.id }).w(viewModel.scheduler.io())
                .n(DeleteSeatSuccessPredicate(viewModel)::invoke)
        }
}
