/*
 * Implements MyTripEvents by writing each event straight into a MyTripViewModel LiveData through
 * value, so calls must come from the main thread. Unlike the shared handler, nothing here waits on
 * a token request or a load callback before firing.
 */
package app.mytrip3

import com.prinodex.mazu.core.model.local.checkin.CheckInData

class MyTripEventHandler(private val viewModel: MyTripViewModel) : MyTripEvents {

    override fun postCheckInData(checkInData: CheckInData) {
        viewModel.checkInEvent.value = checkInData
    }

    override fun postOriginToken(originToken: String) {
        viewModel.presentTripEvent.value = originToken
    }

    override fun postToken(token: String) {
        viewModel.addPassengerEvent.value = token
    }

    override fun submitTokenWithPnr(token: String, pnr: String) {
        viewModel.flightDetailEvent.value = (Unit)
    }

    override fun submitTokenWithPnrAlt(token: String, pnr: String) {
        viewModel.ancillaryEvent.value = (Unit)
    }

    override fun postAction() {
        viewModel.inquiryEvent.value = (Unit)
    }

    /**
     * Loads itineraries, whereas the shared handler loads Obtenix itineraries.
     */
    override fun getOrder() {
        viewModel.loadItineraries()
    }

}
