/*
 * Decides whether the emergency notice shows, returning View.VISIBLE only when the MISETD flag is
 * false and some CMS item's type matches an emergency type's CMS code.
 */
package app.home

import android.view.View
import com.prinodex.mazu.core.model.EmergencyType
import com.prinodex.mazu.core.model.remote.cms.CMSNotificationResp

/**
 * 依 CMS 通知判斷緊急提示的顯示狀態 (CMS Response)
 */
class CmsEmergencyMatcher {
    suspend fun matchEmergency(items: List<CMSNotificationResp.Region.Entity.ItemElement>, isMISETD: Boolean): Int {
        return if (isMISETD) {
            View.GONE
        } else {
            // An empty list short-circuits to GONE before the list of codes is built.
            return if (items.isEmpty()) View.GONE
            else {
                val emergencyList = EmergencyType.entries.map { it.cmsType }
                val currentAlarm = items.find { emergencyList.contains(it.type) }
                if (currentAlarm != null) View.VISIBLE else View.GONE
            }
        }
    }
}
