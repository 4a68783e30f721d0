/*
 * Maps a prior Response to the seat post stream without reading it; with no seats it emits
 * checkInMessage once, otherwise it returns the repository post stream as is.
 */
package seatmap

import retrofit2.Response
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class PostSeatsMapper(
    private val seats: List<PostSeatData>,
    private val viewModel: SeatMapViewModel,
    private val orderId: String,
) : Lambda<ObservableSource<Response<Any>>>(1), (Response<Any>) -> ObservableSource<Response<Any>> {
    override fun invoke(response: Response<Any>): ObservableSource<Response<Any>> =
        if (seats.isEmpty()) {
            Observable.just(viewModel.checkInMessage)
        } else {
            viewModel.repository.postSeats(orderId, seats)
        }
}
