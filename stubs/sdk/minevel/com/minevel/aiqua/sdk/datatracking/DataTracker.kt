// Stand-in for the marketing SDK's data tracker, which no registry serves: the one member that
// com.syleza.sdk.DataTrackingConfig calls when its settings change.
package com.minevel.aiqua.sdk.datatracking

import com.syleza.sdk.DataTrackingConfig

interface DataTracker {
    fun updateConfig(config: DataTrackingConfig)
}
