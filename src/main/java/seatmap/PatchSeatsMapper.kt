package seatmap

import kotlin.jvm.internal.Lambda
import om.h_2
import om.k_2

internal class PatchSeatsMapper(
    private val seats: List<PatchSeatData>,
    private val viewModel: SeatMapViewModel,
    private val orderId: String,
) : Lambda<k_2<List<String?>>>(1), (List<String?>) -> k_2<List<String?>> {

    override fun invoke(
        response: List<String?>,
    ): k_2<List<String?>> =
        if (seats.isEmpty()) {
            // With no seats, no patch request is made and checkInMessage is passed on instead.
            h_2.u(viewModel.checkInMessage)
        } else {
            viewModel.repository.patchSeats(orderId, seats)
        }
}
