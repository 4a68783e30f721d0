package seatmap

import au.i0_2
import kotlin.jvm.internal.Lambda
import om.h_2
import om.k_2

internal class PostSeatsMapper(
    private val seats: List<PostSeatData>,
    private val viewModel: SeatMapViewModel,
    private val orderId: String,
) : Lambda<k_2<i0_2<Any>>>(1), (i0_2<Any>) -> k_2<i0_2<Any>> {
    override fun invoke(response: i0_2<Any>): k_2<i0_2<Any>> =
        if (seats.isEmpty()) {
            // With no seats, no post request is made and checkInMessage is passed on instead.
            h_2.u(viewModel.checkInMessage)
        } else {
            viewModel.repository.postSeats(orderId, seats)
        }
}
