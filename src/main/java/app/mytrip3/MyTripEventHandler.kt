package app.mytrip3

import com.prinodex.mazu.core.model.local.checkin.CheckInData

/**
 * Guest flow: token and pnr are ignored, and events fire directly without any itinerary auth
 * request.
 */
class MyTripEventHandler(private val viewModel: MyTripViewModel) : MyTripEvents {

    override fun postCheckInData(checkInData: CheckInData) {
        viewModel.checkInDataEvent.value = checkInData
    }

    override fun postOriginToken(originToken: String) {
        viewModel.originTokenEvent.value = originToken
    }

    override fun postToken(token: String) {
        viewModel.tokenEvent.value = token
    }

    override fun submitTokenWithPnr(token: String, pnr: String) {
        viewModel.pendingActionEvent.value = (Unit)
    }

    override fun submitTokenWithPnrAlt(token: String, pnr: String) {
        viewModel.refreshActionEvent.value = (Unit)
    }

    override fun postAction() {
        viewModel.guestActionEvent.value = (Unit)
    }

    /**
     * Loads itineraries, whereas the shared handler loads Obtenix itineraries.
     */
    override fun getOrder() {
        viewModel.loadItineraries()
    }

}
