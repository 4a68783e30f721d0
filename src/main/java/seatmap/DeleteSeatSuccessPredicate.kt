package seatmap

import retrofit2.Response
import com.prinodex.mazu.core.model.local.api.BaseResp
import kotlin.jvm.internal.Lambda
import logging.Logger2

internal class DeleteSeatSuccessPredicate(
    private val viewModel: SeatMapViewModel,
) : Lambda<Boolean>(1), (Response<BaseResp<Any, Any>>) -> Boolean {
    override fun invoke(
        response: Response<BaseResp<Any, Any>>,
    ): Boolean {
        val statusCode = response.code()
        // 204 No Content: the seats were deleted
        val isDeleteSuccessful = statusCode == 204
        // On any status other than 204, handleApiError runs only when response.body() is non-null;
        // otherwise the result is simply false.
        if (!isDeleteSuccessful) {
            val resp = response.body()
            if (resp != null) {
                Logger2.log("onPostOrDeleteSeatError")
                viewModel.handleApiError(resp.apiErrorModel)
            }
        }
        return isDeleteSuccessful
    }
}
