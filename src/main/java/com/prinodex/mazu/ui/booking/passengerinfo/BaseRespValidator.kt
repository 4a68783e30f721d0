package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.api.BaseResp

internal class BaseRespValidator(private val viewModel: PassengerInfoViewModel) {

  /**
   * On failure, hides the loading view and forwards the API error. Returns the success flag.
   */
  fun checkResponse(resp: BaseResp<*, *>): Boolean {
    if (!resp.isSuccess) {
      viewModel.loadingVisible.setValue(false)
      viewModel.handleApiError(resp.apiErrorModel)
    }
    return resp.isSuccess
  }
}
