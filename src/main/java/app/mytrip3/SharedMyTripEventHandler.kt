package app.mytrip3

import apierror.SharedMyTripViewModel
import com.prinodex.mazu.core.model.local.checkin.CheckInData

class SharedMyTripEventHandler(
    private val viewModel: MyTripViewModel,
    private val sharedViewModel: SharedMyTripViewModel
) : MyTripEvents {

    /**
     * The profile is fetched only when no greeting is shown yet, so a greeting that is already set
     * is not requested again.
     */
    init {
        if (viewModel.memberGreeting.value.isNullOrEmpty())
            viewModel.retrieveProfile()
    }

    override fun postCheckInData(checkInData: CheckInData) {
        viewModel.checkInDataEvent.value = checkInData
    }

    override fun postOriginToken(originToken: String) {
        viewModel.originTokenEvent.value = originToken
    }

    override fun postToken(token: String) {
        viewModel.tokenEvent.value = token
    }

    /**
     * An empty token means none is held yet: one is requested with pnr, stored in tripTokenLive,
     * and only then are itineraries loaded and pendingActionEvent fired.
     */
    override fun submitTokenWithPnr(token: String, pnr: String) {
        if (token.isEmpty()) {
            viewModel.requestItineraryAuth(pnr) { newToken ->
                sharedViewModel.tripTokenLive.value = newToken
                viewModel.loadItineraries {
                    viewModel.pendingActionEvent.value = (Unit)
                }
            }
        } else {
            sharedViewModel.tripTokenLive.value = token
            viewModel.loadItineraries {
                viewModel.pendingActionEvent.value = (Unit)
            }
        }
    }

    /**
     * Same flow as submitTokenWithPnr, but fires refreshActionEvent when loading completes.
     */
    override fun submitTokenWithPnrAlt(token: String, pnr: String) {
        if (token.isEmpty()) {
            viewModel.requestItineraryAuth(pnr) { newToken ->
                sharedViewModel.tripTokenLive.value = newToken
                viewModel.loadItineraries {
                    viewModel.refreshActionEvent.value = (Unit)
                }
            }
        } else {
            sharedViewModel.tripTokenLive.value = token
            viewModel.loadItineraries {
                viewModel.refreshActionEvent.value = (Unit)
            }
        }
    }

    /**
     * Member flow fires actionEvent, where MyTripEventHandler fires guestActionEvent.
     */
    override fun postAction() {
        viewModel.actionEvent.value = (Unit)
    }

    override fun getOrder() {
        viewModel.loadObtenixItineraries()
    }

}
