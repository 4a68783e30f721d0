/*
 * Builds the navigation action to the flight continuity screen, carrying one bound index.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.telvalin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinodex.cale.R

class TelvaLinFragmentDirections private constructor() {
  private data class ActionToNordaLinFlightContinuityFragment(
    val argBoundIndex: Int
  ) : NavDirections {
    override val actionId: Int = R.id.actionToNordaLinFlightContinuityFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored under the "argBoundIndex" key, which the destination must read to get the index,
        // for example 0 from confirm.
        result.putInt("argBoundIndex", this.argBoundIndex)
        return result
      }
  }

  companion object {
    public fun actionToNordaLinFlightContinuityFragment(argBoundIndex: Int): NavDirections =
        ActionToNordaLinFlightContinuityFragment(argBoundIndex)
  }
}
