/*
 * Holds default error-recovery behaviour for screens that use a NavController: one method pops the
 * back stack to a root destination, and the other shows a confirm-only dialog that the user cannot
 * dismiss without pressing confirm.
 */
package apierror

import android.content.Context

import androidx.navigation.NavController

import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage

import logging.logDebug

interface ErrorDialogHandler {
    fun navigate(navController: NavController) {
        kotlin.runCatching {
            // Pops back to the trip list when the itinerary graph is active, and otherwise to the
            // graph's start destination; passing false keeps that destination on the stack.
            navController.popBackStack(
                if (navController.graph.id == R.id.navItinerary) R.id.myTripListFragment else navController.graph
                    .startDestinationId,
                false
            )
        }.onFailure {
            logDebug(it.toString())
        }
    }

    fun showError(ctx: Context, errorMessage: ErrorMessage, doSomeThing: () -> Unit) {
        val dialog = MaterialDialog(ctx)
        dialog.cancelable(false)
        dialog.message(text = errorMessage.message(ctx))
        dialog.show()
        dialog.positiveButton(R.string.btn_confirm, click = { doSomeThing() })
    }
}
