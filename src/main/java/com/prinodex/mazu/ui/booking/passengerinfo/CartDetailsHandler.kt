/*
 * Handles a loaded cart in two steps: it refreshes the trip summary, then posts the
 * booking-details data with CONFIRM_PAY to the view model's toConfirmation state. Every input
 * except the cart and its meta is read from the view model when the function runs.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.booking.paxinfo.CustomType
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartMeta
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoConfirm

class CartDetailsHandler(
    private val viewModel: PassengerInfoViewModel
) : (GetCartResp, GetCartMeta) -> Unit {
    override fun invoke(getCartRespData: GetCartResp, getCartMetaData: GetCartMeta) {
        // A null currencies list is passed on as an empty list.
        viewModel.updateTripSummary(getCartRespData, getCartMetaData.currencies.orEmpty())
        // The custom flag is true only when customTypeState holds CUSTOM at this moment; null or
        // any other type gives false.
        viewModel.toConfirmation.setValue(
            viewModel.bookingRepository.getBookingDetailsFragData(
                viewModel.languageChanger,
                viewModel.customTypeState.value == CustomType.CUSTOM,
                getCartRespData,
                getCartMetaData,
                viewModel.utilRepository.getAirlinesLogoUrlMap(),
                viewModel.passengerInfoFragData.multiCityModeType,
                viewModel.passengerInfoFragData.baggageMarketingAirline
            ) to PassengerInfoConfirm.CONFIRM_PAY
        )
    }
}
