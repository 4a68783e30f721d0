package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp

class PassengerDataLoader(
    private val viewModel: PassengerInfoViewModel,
) : (BaseResp<GetCartResp>) -> BaseResp<GetCartResp> {
    /**
     * A pass-through step that publishes the mapped passenger list as a side effect and returns
     * resp unchanged.
     */
    override fun invoke(resp: BaseResp<GetCartResp>): BaseResp<GetCartResp> {
        viewModel.passengerListHolder.setValue(
            viewModel.cartMapper.getPassengerData(resp.data)
        )
        return resp
    }
}
