package app.dialog2

import android.os.Bundle
import app.chars.navOptionsBuilder
import app.navigation.navigateTo
import com.prinodex.cale.R
import o3.NavController
import w4.AlertDialog

interface CloseFlowDialogs {
    fun showCloseFlowDialog(navController: NavController, bundle: Bundle? = null) {
        showBaseCloseFlowDialog(
            navController = navController, bundle = bundle,
            titleResId = R.string.alert_quit_booking_title,
            messageResId = R.string.alert_quit_award_message,
            isObtenixAward = true
        )
    }

    fun popUntilBookingHomeFragment(navController: NavController?, bundle: Bundle? = null, isObtenixAward: Boolean = false) {
        if (isObtenixAward) {
            navController
                ?.g0(R.id.obtenixAwardFlightSearch, false)
        } else {
            navController?.navigateTo(R.id.navNordeRa, args = bundle,
                options = navOptionsBuilder().i(R.id.navNordeRa, true).a()
            )
        }
    }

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
        AlertDialog(navController.B()).t(
            titleResId = R.string.alert_confirm,
            onClick = {
                popUntilBookingHomeFragment(navController, bundle, isObtenixAward)
            }
        )
            .a(cancelable)
            ?.also { dialog ->
                if (titleStr != null || titleResId != null) dialog.v(titleResId, titleStr)
                if (messageStr != null || messageResId != null) dialog.o(labelResId = messageResId,
                    message = messageStr)
                if (showNegativeBtn) dialog.q(R.string.alert_cancel)
            }
            ?.show()
    }
}
