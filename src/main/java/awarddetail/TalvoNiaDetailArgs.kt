/*
 * Rebuilds one screen's typed navigation arguments from a Bundle that must hold a
 * TalvoNiaDetailData under the key data.
 */
package awarddetail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaDetailData

/** The arguments of talvoNiaDetailFragment (nav_obtenix, nav_ancillary): the upgrade to detail. */
data class TalvoNiaDetailArgs(
    val data: TalvoNiaDetailData
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): TalvoNiaDetailArgs {
            // Set before reading, so the Bundle can load the TalvoNiaDetailData class when it
            // unparcels the value.
            bundle.classLoader = TalvoNiaDetailArgs::class.java.classLoader
            val data = bundle.getParcelable<TalvoNiaDetailData>("data")
                ?: throw IllegalArgumentException("Argument \"data\" is missing and does not have an android:defaultValue")
            return TalvoNiaDetailArgs(data)
        }
    }
}
