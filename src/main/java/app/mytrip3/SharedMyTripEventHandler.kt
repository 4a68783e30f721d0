/*
 * Implements MyTripEvents for the member flow, routing events into a MyTripViewModel while also
 * writing the trip token into a shared view model. Creating the handler triggers a profile fetch
 * unless a greeting is already present. Both PNR submissions store a token, requesting one by PNR
 * when the given token is empty, before loading itineraries. Their event fires only from the
 * load's completion callback, so nothing fires if the load never completes.
 */
package app.mytrip3

import apierror.MyTripViewModel as SharedMyTripViewModel
import com.prinodex.mazu.core.model.local.checkin.CheckInData

class SharedMyTripEventHandler(
    private val viewModel: MyTripViewModel,
    private val sharedViewModel: SharedMyTripViewModel
) : MyTripEvents {

    init {
        // A null or empty greeting calls retrieveProfile once per handler construction; a present
        // greeting skips the request.
        if (viewModel.memberGreeting.value.isNullOrEmpty())
            viewModel.retrieveProfile()
    }

    override fun postCheckInData(checkInData: CheckInData) {
        viewModel.checkInEvent.value = checkInData
    }

    override fun postOriginToken(originToken: String) {
        viewModel.presentTripEvent.value = originToken
    }

    override fun postToken(token: String) {
        viewModel.addPassengerEvent.value = token
    }

    /**
     * An empty token means none is held yet: one is requested with pnr, stored in tripTokenLive,
     * and only then are itineraries loaded and flightDetailEvent fired.
     */
    override fun submitTokenWithPnr(token: String, pnr: String) {
        if (token.isEmpty()) {
            viewModel.requestItineraryAuth(pnr) { newToken ->
                sharedViewModel.tripTokenLive.value = newToken
                viewModel.loadItineraries {
                    viewModel.flightDetailEvent.value = (Unit)
                }
            }
        } else {
            // A non-empty token skips the auth request and is stored directly before loading.
            sharedViewModel.tripTokenLive.value = token
            viewModel.loadItineraries {
                viewModel.flightDetailEvent.value = (Unit)
            }
        }
    }

    /**
     * Same flow as submitTokenWithPnr, but fires ancillaryEvent when loading completes.
     */
    override fun submitTokenWithPnrAlt(token: String, pnr: String) {
        if (token.isEmpty()) {
            viewModel.requestItineraryAuth(pnr) { newToken ->
                sharedViewModel.tripTokenLive.value = newToken
                viewModel.loadItineraries {
                    viewModel.ancillaryEvent.value = (Unit)
                }
            }
        } else {
            sharedViewModel.tripTokenLive.value = token
            viewModel.loadItineraries {
                viewModel.ancillaryEvent.value = (Unit)
            }
        }
    }

    /**
     * Member flow fires tripMergeEvent, where MyTripEventHandler fires inquiryEvent.
     */
    override fun postAction() {
        viewModel.tripMergeEvent.value = (Unit)
    }

    /**
     * Loads Obtenix itineraries, whereas MyTripEventHandler loads itineraries through
     * loadItineraries.
     */
    override fun getOrder() {
        viewModel.loadObtenixItineraries()
    }

}
