/*
 * Builds the navigation action from flight selection to the TalvoNia screen, carrying an optional
 * availability info and the page type that opened it. The outer constructor is private, so the
 * companion factory is the way in, and it returns the private action class as a plain
 * NavDirections. The argument bundle is rebuilt on every read of arguments.
 */
package com.prinodex.mazu.ui.talvonia.selectflight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TalvoNiaPageFromType
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import java.io.Serializable

public class TalvoNiaSelectFlightFragmentDirections private constructor() {
  public companion object {
    public fun toTalvoNia(data: TalvoNiaAvailabilityInfo?,
        pageFrom: TalvoNiaPageFromType): NavDirections = ActionToTalvoNia(data, pageFrom)
  }

  private class ActionToTalvoNia(
    public val data: TalvoNiaAvailabilityInfo?,
    public val pageFrom: TalvoNiaPageFromType,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionObtenixTalvoNiaSelectFlightFragmentToTalvoNiaFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the value, so a null data still takes its
        // type's branch and is stored as null under "data".
        if (Parcelable::class.java.isAssignableFrom(TalvoNiaAvailabilityInfo::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TalvoNiaAvailabilityInfo::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        } else {
          throw UnsupportedOperationException(TalvoNiaAvailabilityInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // pageFrom is non-null, so its cast never yields null. A type that is neither Parcelable
        // nor Serializable makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(TalvoNiaPageFromType::class.java)) {
          result.putParcelable("pageFrom", this.pageFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TalvoNiaPageFromType::class.java)) {
          result.putSerializable("pageFrom", this.pageFrom as Serializable)
        } else {
          throw UnsupportedOperationException(TalvoNiaPageFromType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class != this::class) {
        return false
      }
      other as ActionToTalvoNia
      if (this.data != other.data) {
        return false
      }
      if (this.pageFrom != other.pageFrom) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Null data contributes 0, so two actions with null data and the same pageFrom get the same
      // hash, which agrees with equals.
      var result = data?.hashCode() ?: 0
      result = 31 * result + pageFrom.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionObtenixTalvoNiaSelectFlightFragmentToTalvoNiaFragment(data=$data, pageFrom=$pageFrom)"
  }
}
