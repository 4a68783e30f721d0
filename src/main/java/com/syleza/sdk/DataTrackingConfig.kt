/*
 * Holds two data-collection switches whose setters store the new value, push the whole config to
 * the attached tracker when one is set, and then log the change. The constructor values go
 * straight into the backing fields, so they skip both the tracker update and the log.
 */
package com.syleza.sdk

import com.minevel.aiqua.sdk.datatracking.DataTracker
import com.minevel.common.MinevelLogger

class DataTrackingConfig(
        collectLocation: Boolean = false,
        collectAaid: Boolean = true
) {

    var collectLocation: Boolean = collectLocation
        set(value) {
            field = value
            tracker?.updateConfig(this)
            MinevelLogger.d("Set collect Location to $value")
        }
    var collectAaid: Boolean = collectAaid
        set(value) {
            field = value
            tracker?.updateConfig(this)
            MinevelLogger.d("Set collect Aaid to $value")
        }

    /**
     * Stays null until something assigns it, and until then the setters only store and log.
     */
    internal var tracker: DataTracker? = null
}
