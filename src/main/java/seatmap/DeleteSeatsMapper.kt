/*
 * Maps a prior step's result to the seat deletion stream, ignoring that result; with no seats to
 * delete it skips the repository entirely.
 */
package seatmap

import retrofit2.Response
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.mytrip.seatmap.DeleteSeatData
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class DeleteSeatsMapper(
    private val seats: List<DeleteSeatData>,
    private val viewModel: SeatMapViewModel,
    private val orderId: String,
) : Lambda<ObservableSource<Response<BaseResp<Any, Any>>>>(1), (BaseResp<Any, Any>) -> ObservableSource<Response<BaseResp<Any, Any>>> {

    override fun invoke(
        response: BaseResp<Any, Any>,
    ): ObservableSource<Response<BaseResp<Any, Any>>> =
        if (seats.isEmpty()) {
            // An empty list emits one successful Response wrapping checkInMessage, so the chain
            // continues without a delete call.
            Observable.just(Response.success(viewModel.checkInMessage))
        } else {
            // Only seat ids are sent; responses other than 204 are dropped by the predicate, so
            // nothing reaches downstream.
            viewModel.repository.deleteSeats(orderId, seats.map { it.id }).observeOn(viewModel.scheduler.io())
                .filter(DeleteSeatSuccessPredicate(viewModel)::invoke)
        }
}
