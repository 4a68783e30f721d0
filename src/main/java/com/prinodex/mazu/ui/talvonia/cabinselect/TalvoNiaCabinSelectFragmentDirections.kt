/*
 * Builds the NavDirections for the two exits from cabin selection, each pairing a navigation
 * action id with a Bundle of its arguments. The fragment calls the companion factories, and the
 * navigation controller reads actionId and arguments from the returned object. The Bundle is
 * rebuilt on every read of arguments.
 */
package com.prinodex.mazu.ui.talvonia.cabinselect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TalvoNiaPageFromType
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import java.io.Serializable

abstract class TalvoNiaCabinSelectFragmentDirections {
    /**
     * Being a data class, two instances with equal data and pageFrom compare equal.
     */
    private data class ActionTalvoNiaCabinSelectFragmentToTalvoNiaConfirmFragment(
        private val data: TalvoNiaAvailabilityInfo,
        private val pageFrom: TalvoNiaPageFromType
    ) : NavDirections {
        override val actionId: Int = R.id.actionTalvoNiaCabinSelectFragmentToTalvoNiaConfirmFragment

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is made on the declared class, not on the runtime value, so the branch
                // is fixed per type; Parcelable is tried first, so a type implementing both is
                // stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(TalvoNiaAvailabilityInfo::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TalvoNiaAvailabilityInfo::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    // Reached only when the type is neither Parcelable nor Serializable, and then
                    // on every read of arguments rather than at construction.
                    throw UnsupportedOperationException(TalvoNiaAvailabilityInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // If TalvoNiaPageFromType is an enum, it lands in the Serializable branch, since
                // every Kotlin enum class is Serializable.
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
    }

    /**
     * Carries only the detail data under the key "data"; no pageFrom travels to the detail screen.
     */
    private data class ActionTalvoNiaCabinSelectFragmentToTalvoNiaDetailFragment(
        private val data: TalvoNiaDetailData
    ) : NavDirections {
        override val actionId: Int = R.id.actionTalvoNiaCabinSelectFragmentToTalvoNiaDetailFragment

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TalvoNiaDetailData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TalvoNiaDetailData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(TalvoNiaDetailData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Factories return plain NavDirections, so callers never see the private classes.
     */
    companion object Companion {
        public fun actionToTalvoNiaConfirmFragment(data: TalvoNiaAvailabilityInfo, pageFrom: TalvoNiaPageFromType): NavDirections =
            ActionTalvoNiaCabinSelectFragmentToTalvoNiaConfirmFragment(data, pageFrom)

        public fun actionToTalvoNiaDetailFragment(data: TalvoNiaDetailData): NavDirections =
            ActionTalvoNiaCabinSelectFragmentToTalvoNiaDetailFragment(data)
    }
}
