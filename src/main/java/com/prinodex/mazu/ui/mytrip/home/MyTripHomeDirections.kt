/*
 * Builds the navigation actions that leave the trip home screen, each a NavDirections value
 * pairing an action id with an argument Bundle. Callers reach them only through the Factory
 * functions, because the constructor and all four action classes are private. A NavController then
 * reads actionId and arguments. The two inquiry routes differ only in that the deep-link one also
 * carries first and last name.
 */
package com.prinodex.mazu.ui.mytrip.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinodex.cale.R

/**
 * The private constructor stops outside code from creating or subclassing this class, so it only
 * holds the companion Factory.
 */
abstract class MyTripHomeDirections private constructor() {
  private data class ActionMyTripHomeFragmentToMyTripListFragment(
    private val loginType: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionMyTripHomeFragmentToMyTripListFragment

    /**
     * A new Bundle is built on each read, so two reads never share one. A null argument is stored
     * as a null string under its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("loginType", loginType)
        return result
      }
  }

  private data class ActionMyTripHomeFragmentToObtenixLoginFragment(
    private val manager: String,
  ) : NavDirections {
    override val actionId: Int = R.id.actionMyTripHomeFragmentToObtenixLoginFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("manager", manager)
        return result
      }
  }

  private data class ActionMyTripToInquiry(
    private val manager: String?,
    private val argOrderId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionMyTripToInquiry

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key names are fixed here, so the destination must read manager and argOrderId under
        // exactly these strings.
        result.putString("manager", manager)
        result.putString("argOrderId", argOrderId)
        return result
      }
  }

  private data class ActionDeepLinkMyTripToInquiry(
    private val manager: String?,
    private val argOrderId: String?,
    private val argFirstName: String?,
    private val argLastName: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionDeepLinkMyTripToInquiry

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
    public fun toMyTripList(loginType: String?): NavDirections =
        ActionMyTripHomeFragmentToMyTripListFragment(loginType)

    public fun toObtenixLogin(manager: String): NavDirections =
        ActionMyTripHomeFragmentToObtenixLoginFragment(manager)

    /**
     * Both arguments default to null. So toInquiry() yields an action whose Bundle holds null for
     * manager and argOrderId.
     */
    public fun toInquiry(manager: String? = null, orderId: String? = null): NavDirections =
        ActionMyTripToInquiry(manager, orderId)

    public fun deepLinkToInquiry(
      manager: String?,
      orderId: String?,
      firstName: String?,
      lastName: String?,
    ): NavDirections = ActionDeepLinkMyTripToInquiry(manager, orderId, firstName, lastName)
  }
}
