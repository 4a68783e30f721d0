/*
 * Acts as a pass-through step on a cart response. It builds the passenger list from the response
 * data, stores that list in the view model's passengerList, and returns the same response object.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.remote.booking.cart.GetCartMeta
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp

class PassengerDataLoader(
    private val viewModel: PassengerInfoViewModel,
) : (BaseResp<GetCartResp, GetCartMeta>) -> BaseResp<GetCartResp, GetCartMeta> {
    override fun invoke(resp: BaseResp<GetCartResp, GetCartMeta>): BaseResp<GetCartResp, GetCartMeta> {
        viewModel.passengerList.setValue(
            viewModel.bookingRepository.getPassengerData(resp.data)
        )
        return resp
    }
}
