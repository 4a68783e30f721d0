/*
 * Holds the fare conditions, the one required navigation argument for the rule screen, and
 * rebuilds it from a Bundle.
 */
package app.melrorex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MelroRexRuleFragmentArgs(
    val fareConditions: com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelroRexRuleFragmentArgs {
            // The class loader is set first so the Bundle can unmarshal the app's own conditions
            // class.
            bundle.classLoader = MelroRexRuleFragmentArgs::class.java.classLoader
            // A missing key throws at once, because the argument has no default value.
            if (!bundle.containsKey("fareConditions")) throw IllegalArgumentException("Required argument \"fareConditions\" is missing and does not have an android:defaultValue")
            // This checks the class itself, not the stored value, so the result is the same for
            // every bundle.
            if (!Parcelable::class.java.isAssignableFrom(com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData::class.java) && !Serializable::class.java.isAssignableFrom(com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData::class.java)) throw UnsupportedOperationException(com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            // A key that is present but holds null also throws, so no args object is ever built
            // with null conditions.
            val fareConditions = bundle.get("fareConditions") as com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData?
                ?: throw IllegalArgumentException("Argument \"fareConditions\" is marked as non-null but was passed a null value.")
            return MelroRexRuleFragmentArgs(fareConditions)
        }
    }
}
