/*
 * Holds the navigation actions that leave the trip list screen. Three of them carry no arguments
 * and are built as ActionOnlyNavDirections. The other three use private data classes that write
 * their strings into a new Bundle each time arguments is read, keyed by their property names. The
 * constructor is private, so callers reach these actions only through the companion functions.
 */
package com.prinodex.mazu.ui.mytrip.list

import android.os.Bundle
import com.prinodex.cale.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MyTripListFragmentDirections private constructor() {
  private data class ActionMyTripListFragmentToMyTripInquiryFragment(
    val manager: String?,
    val argOrderId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.actionMyTripListFragmentToMyTripInquiryFragment

    /**
     * A null manager or argOrderId is still put under its key, so the Bundle holds both keys even
     * when their values are null.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("manager", this.manager)
      result.putString("argOrderId", this.argOrderId)
      return result
    }
  }

  private data class ActionMyTripListFragmentToAddPassengerListFragment(
    val orderToken: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionMyTripListFragmentToAddPassengerListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("orderToken", this.orderToken)
      return result
    }
  }

  private data class ActionMyTripListFragmentToAddPassengerNoticeFragment(
    val originOrderToken: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionMyTripListFragmentToAddPassengerNoticeFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("originOrderToken", this.originOrderToken)
      return result
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives no arguments.
     */
    fun actionToMyTripHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMyTripListFragmentToMyTripHomeFragment)

    fun actionToTripFlightDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMyTripListFragmentToTripFlightDetailFragment)

    fun actionToAncillaryServiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMyTripListFragmentToAncillaryServiceFragment)

    /**
     * Both parameters default to null, so a call with no arguments still reaches the inquiry
     * screen with both keys present.
     */
    fun actionToMyTripInquiryFragment(manager: String? = null, argOrderId: String? = null):
        NavDirections = ActionMyTripListFragmentToMyTripInquiryFragment(manager, argOrderId)

    fun actionToAddPassengerListFragment(orderToken: String): NavDirections =
        ActionMyTripListFragmentToAddPassengerListFragment(orderToken)

    /**
     * These tokens are non-null, and this action uses the key "originOrderToken" while the
     * add-passenger list action uses "orderToken". The receiving screen must read the key that
     * matches the action it came from.
     */
    fun actionToAddPassengerNoticeFragment(originOrderToken: String): NavDirections =
        ActionMyTripListFragmentToAddPassengerNoticeFragment(originOrderToken)
  }
}
