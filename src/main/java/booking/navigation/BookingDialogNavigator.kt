/*
 * Gives screens default methods that show dialogs for closing the booking flow and that leave the
 * flow. Both public dialog methods go through one private builder, and its confirm button calls
 * popUntilBookingHomeFragment, which either pops back to the booking fragment or navigates to the
 * booking graph again.
 */
package booking.navigation

import android.os.Bundle
import androidx.navigation.NavController
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import navigation.safeNavigate
import app.chars.buildSpec

interface BookingDialogNavigator {

    /**
     * A null navController makes this a no-op on both branches.
     */
    fun popUntilBookingHomeFragment(
        navController: NavController?,
        bundle: Bundle? = null,
        isPopBackstack: Boolean = false
    ) {
        if (isPopBackstack) {
            // Pops back to bookingFragment and keeps it on the stack; bundle is not used here, so
            // arguments reach the screen only on the navigate branch.
            navController?.popBackStack(R.id.bookingFragment, false)
        } else {
            // The options pop everything up to and including navBooking, so the graph starts over
            // instead of stacking a second copy.
            navController?.safeNavigate(
                R.id.navBooking,
                bundle,
                buildSpec().setPopUpTo(R.id.navBooking, true).build()
            )
        }
    }

    fun showCloseFlowDialog(navController: NavController, bundle: Bundle? = null) {
        showBaseCloseFlowDialog(
            navController = navController,
            bundle = bundle,
            titleResId = R.string.alert_quit_booking_title,
            messageResId = R.string.alert_quit_booking_message
        )
    }

    /**
     * Back and outside taps cannot dismiss this dialog, and it has no cancel button, so the user
     * can only confirm and leave the flow.
     */
    fun showErrorAndCloseDialog(
        navController: NavController,
        bundle: Bundle? = null,
        errorMessage: String,
        isPopBackstack: Boolean
    ) {
        showBaseCloseFlowDialog(
            navController = navController,
            bundle = bundle,
            message = errorMessage,
            isCancelable = false,
            showCancelButton = false,
            isPopBackstack = isPopBackstack
        )
    }

    // Confirming the dialog leaves the flow and returns to the booking home screen.
    private fun showBaseCloseFlowDialog(
        navController: NavController,
        bundle: Bundle? = null,
        title: String? = null,
        message: String? = null,
        titleResId: Int? = null,
        messageResId: Int? = null,
        isCancelable: Boolean = true,
        showCancelButton: Boolean = true,
        isPopBackstack: Boolean = false
    ) {
        val dialog = MaterialDialog(navController.context)
            .positiveButton(R.string.alert_confirm) {
                popUntilBookingHomeFragment(navController, bundle, isPopBackstack)
            }
            .cancelable(isCancelable)

        if (title != null || titleResId != null) dialog.title(titleResId, title)
        if (message != null || messageResId != null) dialog.message(messageResId, message)
        if (showCancelButton) dialog.negativeButton(R.string.alert_cancel)

        dialog.show()
    }
}
