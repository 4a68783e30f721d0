/*
 * Shows confirmation dialogs for leaving a booking flow and, once the user confirms, pops
 * navigation back to where the flow started. Both public dialog methods hand their settings to the
 * private builder, which wires the confirm button to popUntilBookingHomeFragment. The
 * isObtenixAward flag is passed through this chain and picks the return route.
 */
package app.dialog2

import android.os.Bundle
import app.chars.buildSpec
import navigation.safeNavigate
import com.prinodex.cale.R
import androidx.navigation.NavController
import com.afollestad.materialdialogs.MaterialDialog

interface CloseFlowDialogs {
    fun showCloseFlowDialog(navController: NavController, bundle: Bundle? = null) {
        showBaseCloseFlowDialog(
            navController = navController, bundle = bundle,
            titleResId = R.string.alert_quit_booking_title,
            messageResId = R.string.alert_quit_award_message,
            isObtenixAward = true
        )
    }

    /**
     * With isObtenixAward true, the stack is popped down to obtenixAwardFlightSearch and that
     * screen is kept. Otherwise navNordeRa is opened with popUpTo set to itself inclusive, so any
     * existing copy is replaced by a fresh one that gets the bundle. A null navController does
     * nothing.
     */
    fun popUntilBookingHomeFragment(navController: NavController?, bundle: Bundle? = null, isObtenixAward: Boolean = false) {
        if (isObtenixAward) {
            navController
                ?.popBackStack(R.id.obtenixAwardFlightSearch, false)
        } else {
            navController?.safeNavigate(R.id.navNordeRa, args = bundle,
                navOptions = buildSpec().setPopUpTo(R.id.navNordeRa, true).build()
            )
        }
    }

    /**
     * Cannot be dismissed and has no cancel button, so confirming is the only way out, and
     * confirming always closes the flow.
     */
    fun showErrorAndCloseDialog(
        navController: NavController,
        bundle: Bundle? = null,
        errorMessage: String,
        isObtenixAward: Boolean
    ) {
        showBaseCloseFlowDialog(
            navController = navController, bundle = bundle,
            messageStr = errorMessage,
            cancelable = false,
            showNegativeBtn = false,
            isObtenixAward = isObtenixAward
        )
    }

    private fun showBaseCloseFlowDialog(
        navController: NavController,
        bundle: Bundle? = null,
        titleStr: String? = null,
        messageStr: String? = null,
        titleResId: Int? = null,
        messageResId: Int? = null,
        cancelable: Boolean = true,
        showNegativeBtn: Boolean = true,
        isObtenixAward: Boolean = false
    ) {
        // The title and message are set only when a string or a resource id is supplied for them,
        // so a dialog can have neither.
        MaterialDialog(navController.context).positiveButton(
            res = R.string.alert_confirm,
            click = {
                popUntilBookingHomeFragment(navController, bundle, isObtenixAward)
            }
        )
            .cancelable(cancelable)
            .also { dialog ->
                if (titleStr != null || titleResId != null) dialog.title(titleResId, titleStr)
                if (messageStr != null || messageResId != null) dialog.message(res = messageResId,
                    text = messageStr)
                if (showNegativeBtn) dialog.negativeButton(R.string.alert_cancel)
            }
            .show()
    }
}
