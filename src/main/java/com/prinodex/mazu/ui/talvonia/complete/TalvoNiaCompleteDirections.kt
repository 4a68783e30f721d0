/*
 * Builds the navigation action from the completion screen to the resend-email screen, carrying one
 * flight id. The outer class has a private constructor and the action class is private, so the
 * companion factory is the only way in. Callers get a plain NavDirections, whose action id and
 * argument bundle the navigation controller reads.
 */
package com.prinodex.mazu.ui.talvonia.complete

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinodex.cale.R

abstract class TalvoNiaCompleteDirections private constructor() {
    companion object {
        fun actionToResendEmail(flightId: String): NavDirections = ActionToResendEmail(flightId)
    }

    private class ActionToResendEmail(
        val flightId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionTalvoNiaCompletedFragmentToTalvoNiaResendEmailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key must match the argument name the resend-email destination reads back.
                result.putString("flightId", this.flightId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionToResendEmail) {
                return false
            }
            if (this.flightId != other.flightId) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = this.flightId.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionTalvoNiaCompletedFragmentToTalvoNiaResendEmailFragment(flightId=" + this.flightId + ")"
    }
}
