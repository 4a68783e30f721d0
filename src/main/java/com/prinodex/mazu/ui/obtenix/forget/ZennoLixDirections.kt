/*
 * Builds the single action from the ZennoLix screen to the check-email screen, putting the given
 * SendEmailData into its arguments under the key sendEmailData.
 */
package com.prinodex.mazu.ui.obtenix.forget

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import java.io.Serializable

class ZennoLixDirections private constructor() {
  companion object ZennoLixActions {
    /**
     * sendEmailData is non-null, and the Bundle is built anew each time arguments is read.
     */
    public fun toCheckEmail(sendEmailData: SendEmailData): NavDirections =
        ActionZennoLixFragmentToCheckEmailFragment(sendEmailData)
  }

  private class ActionZennoLixFragmentToCheckEmailFragment(
    private val sendEmailData: SendEmailData,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionZennoLixFragmentToCheckEmailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch is chosen by the declared type of SendEmailData, Parcelable first and then
        // Serializable; if it is neither, every read of arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SendEmailData::class.java)) {
          result.putParcelable("sendEmailData", this.sendEmailData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendEmailData::class.java)) {
          result.putSerializable("sendEmailData", this.sendEmailData as Serializable)
        } else {
          throw UnsupportedOperationException(SendEmailData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hashing use only sendEmailData, so two actions built from equal data are
     * interchangeable.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionZennoLixFragmentToCheckEmailFragment) return false

      if (sendEmailData != other.sendEmailData) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = sendEmailData.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionZennoLixFragmentToCheckEmailFragment(sendEmailData=$sendEmailData)"
    }
  }
}
