package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.api.BaseResp

internal class RespDataStorer(
  private val viewModel: PassengerInfoViewModel,
  private val resp: BaseResp
) {

  /**
   * Stores base.data but returns the constructor's resp, not base.
   */
  fun storeResponseData(base: BaseResp): BaseResp {
    viewModel.relationsHolder.update(base.data)
    return resp
  }
}
