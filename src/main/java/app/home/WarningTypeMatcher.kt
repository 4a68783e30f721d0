/*
 * Returns View.VISIBLE when the MISETD flag is false and some item's type equals the WARNING CMS
 * code, else View.GONE.
 */
package app.home

import android.view.View
import com.prinodex.mazu.core.model.EmergencyType
import com.prinodex.mazu.core.model.remote.cms.CMSNotificationResp

class WarningTypeMatcher {
    suspend fun matchWarning(items: List<CMSNotificationResp.Region.Entity.ItemElement>, isMISETD: Boolean): Int {
        return if (isMISETD) {
            View.GONE
        } else {
            // An empty list finds nothing and gives GONE.
            val alarm = items.find { it.type == EmergencyType.WARNING.cmsType }
            if (alarm != null) View.VISIBLE else View.GONE
        }
    }
}
