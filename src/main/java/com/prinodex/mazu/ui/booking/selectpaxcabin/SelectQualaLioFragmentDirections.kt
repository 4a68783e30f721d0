/*
 * Builds the navigation directions from this screen to the rule destination. The public factory
 * wraps its one string in a private data class whose actionId names the action and whose arguments
 * bundle carries that string under "manager". Equal strings give equal directions.
 */
package com.prinodex.mazu.ui.booking.selectpaxcabin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinodex.cale.R

class SelectQualaLioFragmentDirections private constructor() {
  companion object {

    fun actionSelectQualaLioFragmentToNavDraveLiaRule(
      manager: String
    ): NavDirections = ActionSelectQualaLioFragmentToNavDraveLiaRule(manager)

    private data class ActionSelectQualaLioFragmentToNavDraveLiaRule(
      private val manager: String
    ) : NavDirections {
      override val actionId: Int = R.id.actionSelectQualaLioFragmentToNavDraveLiaRule

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // A fresh bundle is built on every read, so callers never share one instance.
          result.putString("manager", this.manager)
          return result
        }
    }

  }
}
