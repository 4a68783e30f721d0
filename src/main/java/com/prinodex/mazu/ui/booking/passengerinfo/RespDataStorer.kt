/*
 * Saves the data of the passed relations response into the view model's relationsHolder, then
 * returns the response supplied at construction.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp

internal class RespDataStorer(
  private val viewModel: PassengerInfoViewModel,
  private val resp: BaseResp<GetRelationsResp, Any>
) {

  fun storeResponseData(base: BaseResp<GetRelationsResp, Any>): BaseResp<GetRelationsResp, Any> {
    viewModel.relationsHolder.value = base.data
    return resp
  }
}
