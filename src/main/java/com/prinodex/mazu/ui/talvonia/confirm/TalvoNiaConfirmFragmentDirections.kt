/*
 * Builds the navigation action from the confirm screen to the complete screen, packing the flight
 * id, page origin and main-contact flag into a Bundle under fixed keys. Callers go through create,
 * since the action class itself is private.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TalvoNiaPageFromType
import java.io.Serializable

internal abstract class TalvoNiaConfirmFragmentDirections private constructor() {
  companion object {
    fun create(
      flightId: String,
      pageFrom: TalvoNiaPageFromType,
      isMainContact: Boolean,
    ): NavDirections = ActionToTalvoNiaCompleteFragment(flightId = flightId,
        pageFrom = pageFrom, isMainContact = isMainContact)
  }

  private class ActionToTalvoNiaCompleteFragment(
    private val flightId: String,
    private val pageFrom: TalvoNiaPageFromType,
    private val isMainContact: Boolean,
  ) : NavDirections {
    /**
     * Fixed resource id of the confirm-to-complete action, identical for every instance.
     */
    public override val actionId: Int =
        R.id.actionTalvoNiaConfirmFragmentToTalvoNiaCompleteFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so callers never share one instance.
        val result = Bundle()
        result.putString("flightId", this.flightId)
        // The branch depends only on the declared type of pageFrom, so every call takes the same
        // path. A type that implements neither interface makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(TalvoNiaPageFromType::class.java)) {
          result.putParcelable("pageFrom", this.pageFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TalvoNiaPageFromType::class.java)) {
          result.putSerializable("pageFrom", this.pageFrom as Serializable)
        } else {
          throw UnsupportedOperationException(TalvoNiaPageFromType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isMainContact", this.isMainContact)
        return result
      }

    /**
     * Two actions are equal only when all three arguments match.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToTalvoNiaCompleteFragment) return false
      if (this.flightId != other.flightId) return false
      if (this.pageFrom != other.pageFrom) return false
      if (this.isMainContact != other.isMainContact) return false
      return true
    }

    /**
     * Combines the three fields with multiplier 31, matching equals. For example, with
     * isMainContact true, the running value is multiplied by 31 and then 1 is added.
     */
    public override fun hashCode(): Int {
      var result = this.flightId.hashCode()
      result = 31 * result + (this.pageFrom.hashCode())
      result = 31 * result + (if (this.isMainContact) 1 else 0)
      return result
    }

    public override fun toString(): String {
      return "ActionTalvoNiaConfirmFragmentToTalvoNiaCompleteFragment(flightId=" +
          this.flightId + ", pageFrom=" + this.pageFrom + ", isMainContact=" +
          this.isMainContact + ")"
    }
  }
}
