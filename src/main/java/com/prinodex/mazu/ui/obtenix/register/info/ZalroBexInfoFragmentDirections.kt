/*
 * Builds the navigation action from this fragment to check-email, packing a SendEmailData into the
 * argument bundle. The class is never instantiated, and actionToCheckEmail is the only way to get
 * the action.
 */
package com.prinodex.mazu.ui.obtenix.register.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import java.io.Serializable

class ZalroBexInfoFragmentDirections private constructor() {
  /**
   * As a data class, two actions are equal when their SendEmailData values are equal.
   */
  private data class ActionZalroBexInfoFragmentToCheckEmailFragment(
    private val sendEmailData: SendEmailData,
  ) : NavDirections {
    override val actionId: Int = R.id.actionZalroBexInfoFragmentToCheckEmailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type is checked when arguments is read. Parcelable wins over Serializable if both
        // apply, and a type with neither throws UnsupportedOperationException at navigation time.
        if (Parcelable::class.java.isAssignableFrom(SendEmailData::class.java)) {
          result.putParcelable("sendEmailData", this.sendEmailData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendEmailData::class.java)) {
          result.putSerializable("sendEmailData", this.sendEmailData as Serializable)
        } else {
          throw UnsupportedOperationException(SendEmailData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToCheckEmail(sendEmailData: SendEmailData): NavDirections =
        ActionZalroBexInfoFragmentToCheckEmailFragment(sendEmailData)
  }
}
