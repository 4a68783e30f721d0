package app.order

import androidx.annotation.StringRes
import apierror.MyTripViewModel
import app.booking.complete.OrderCompleteViewModel
import app.booking.complete.StateCallback
import com.prinodex.cale.R

/**
 * Drives the completed screen after extras are paid for in My Trip: loads, with the trip's token,
 * the order (its booking reference and its contact's e-mail and phone) and the receipt of this
 * checkout (its total and payment), and maps the callbacks to returning to the trip and to the
 * receipt resend screen.
 */
class OrderCompletePresenter(
    private val viewModel: OrderCompleteViewModel,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val checkOutId: String
) : StateCallback {
    init {
        viewModel.getOrderData(sharedMyTripViewModel.tripTokenLive.value ?: "", checkOutId)
        viewModel.fetchReceiptData(sharedMyTripViewModel.tripTokenLive.value ?: "", checkOutId)
    }

    /** Back returns to the trip. */
    override fun onResume() {
        viewModel.tripEventSource.setValue(Unit)
    }

    /** The manage-my-trip button returns to the trip too. */
    override fun onPause() {
        viewModel.tripEventSource.setValue(Unit)
    }

    @StringRes
    override fun getState(): Int = R.string.btn_manage_my_trip

    @StringRes
    override fun getPriority(): Int = R.string.lb_my_trip_total_price

    /** The resend screen reported the receipt sent: shows the same notice as the booking's resend. */
    override fun onStop() {
        viewModel.resetWantFlightState()
    }

    /** Opens the receipt resend screen for this checkout. */
    override fun onDestroy() {
        viewModel.insertOrderState(checkOutId)
    }
}
