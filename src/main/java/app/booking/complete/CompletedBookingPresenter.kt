/*
 * Drives the completed-booking screen through the StateCallback hooks. Construction fills the
 * shared view model's header, loading, share and mail labels and then requests the order using the
 * token and optional checkout id. The other hooks signal shared view models: onResume triggers the
 * trip event, onPause posts the PNR dialog (for users who are not logged in), tracks the event and
 * navigates up, and onStop tracks and resends the confirmation email.
 */
package app.booking.complete

import android.view.View
import androidx.annotation.StringRes
import app.tracking.AnalyticsTracker
import apierror.MyTripViewModel
import bookingflow.BookingFlowViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.remote.completed.ResendEmailRequest

class CompletedBookingPresenter(
    private val viewModel: OrderCompleteViewModel,
    private val sharedBookingViewModel: BookingFlowViewModel,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val token: String,
    private val checkOutId: String?,
    private val trackingManager: AnalyticsTracker
) : StateCallback {
    /**
     * The labels are set before getOrderData is called, so the screen shows its initial texts
     * while the order loads.
     */
    init {
        viewModel.headerLabel.setValue(R.string.lb_payment_complete)
        viewModel.loadingState2.setValue(0)
        viewModel.shareVisibility.setValue(View.VISIBLE)
        viewModel.confirmationMailState.setValue(R.string.lb_confirmation_mail_resend)
        viewModel.resendMailState.setValue(R.string.btn_mail_resend)
        viewModel.getOrderData(token, checkOutId)
    }

    override fun onResume() {
        viewModel.tripEventSource.setValue(Unit)
    }

    override fun onPause() {
        if (!viewModel.isLoginState) {
            val pnr = viewModel.orderData.value?.first?.pnr
            // An empty string is posted if the order data or its PNR has not arrived yet.
            sharedMyTripViewModel.dialogEvent.setValue(pnr ?: "")
        }
        trackingManager.trackEvent("appBkgCompleteToMyTrip")
        sharedBookingViewModel.navigateUp.setValue(Unit)
        // The retry event is sent only after the navigate-up signal.
        viewModel.retryEventSource.setValue(Unit)
    }

    @StringRes
    override fun getState(): Int = R.string.btn_manage_my_trip

    @StringRes
    override fun getPriority(): Int = R.string.lb_total_price

    override fun onStop() {
        trackingManager.trackEvent("appBkgMailResend")
        // The resend request carries an empty list.
        viewModel.fetchReSendMail(token, ResendEmailRequest(emptyList()))
    }

    override fun onDestroy() {}
}
