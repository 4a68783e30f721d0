/*
 * Builds the single navigation action from the inquiry screen to the same-name screen. It packs
 * manager, order id, first name and last name into a Bundle under keys fixed by the private action
 * class.
 */
package com.prinodex.mazu.ui.mytrip.inquiry

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinodex.cale.R

abstract class InquiryDirections private constructor() {
  private data class ActionInquiryToMyTripSameNameFragment(
    private val manager: String?,
    private val argOrderId: String?,
    private val argFirstName: String?,
    private val argLastName: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionInquiryToMyTripSameNameFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("manager", manager)
        result.putString("argOrderId", argOrderId)
        result.putString("argFirstName", argFirstName)
        result.putString("argLastName", argLastName)
        return result
      }
  }

  public companion object Factory {
    /**
     * Every argument defaults to null. The parameter orderId is written under the key argOrderId,
     * and the two names are written the same way.
     */
    public fun toSameName(
      manager: String? = null,
      orderId: String? = null,
      firstName: String? = null,
      lastName: String? = null,
    ): NavDirections = ActionInquiryToMyTripSameNameFragment(manager, orderId, firstName, lastName)
  }
}
