/*
 * Maps a prior step's result to the seat patch stream, discarding that result; an empty seat list
 * short-circuits to checkInMessage, otherwise the repository patch stream is returned with no
 * status filter.
 */
package seatmap

import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class PatchSeatsMapper(
    private val seats: List<PatchSeatData>,
    private val viewModel: SeatMapViewModel,
    private val orderId: String,
) : Lambda<ObservableSource<List<String?>>>(1), (List<String?>) -> ObservableSource<List<String?>> {

    override fun invoke(
        response: List<String?>,
    ): ObservableSource<List<String?>> =
        if (seats.isEmpty()) {
            Observable.just(viewModel.checkInMessage)
        } else {
            viewModel.repository.patchSeats(orderId, seats)
        }
}
