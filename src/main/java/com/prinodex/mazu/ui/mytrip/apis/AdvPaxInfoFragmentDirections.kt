/*
 * Builds the NavDirections that AdvPaxInfoFragment uses to navigate. One action goes to
 * GatherReasonFragment with no arguments. The other navigates back to the same fragment and
 * carries an optional AdvPaxInfoFragData in its Bundle.
 */
package com.prinodex.mazu.ui.mytrip.apis

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.apis.AdvPaxInfoFragData
import java.io.Serializable

abstract class AdvPaxInfoFragmentDirections {
    /**
     * Being a data class, two instances compare equal whenever their fragData values are equal.
     */
    private data class ActionAdvPaxInfoFragmentSelf(
        private val fragData: AdvPaxInfoFragData?
    ) : NavDirections {
        override val actionId: Int = R.id.actionAdvPaxInfoFragmentSelf

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs against the class at runtime, and Parcelable wins if the class
                // implements both interfaces. If it implements neither, the Bundle is returned
                // empty. A null fragData is still stored, as null, under "fragData".
                if (Parcelable::class.java.isAssignableFrom(AdvPaxInfoFragData::class.java)) {
                    result.putParcelable("fragData", fragData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AdvPaxInfoFragData::class.java)) {
                    result.putSerializable("fragData", fragData as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionAdvPaxInfoFragmentToGatherReasonFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionAdvPaxInfoFragmentToGatherReasonFragment)

        fun actionAdvPaxInfoFragmentSelf(fragData: AdvPaxInfoFragData?): NavDirections =
            ActionAdvPaxInfoFragmentSelf(fragData)
    }
}
