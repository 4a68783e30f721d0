/*
 * Keeps flight continuity data and flight search data in a SavedStateHandle under fixed keys. The
 * two nullable properties read and write those entries directly, and clearAll logs before setting
 * both to null.
 */
package booking.wbs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import logging.Logger2
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightContinuityData
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData

class SharedWBSViewModel(private val savedState: SavedStateHandle = SavedStateHandle()) : ViewModel() {
    companion object {
        /**
         * Saved values are stored under these exact strings, so renaming a key stops earlier
         * entries from being read.
         */
        private const val KEY_WBS_FLIGHT_DATA = "keyShardWBSFlightData"
        private const val KEY_SEARCH_FLIGHT_DATA = "keyShardWBSSearchFlightData"
    }

    var wbsFlightData: NordaLinFlightContinuityData?
        get() = savedState[KEY_WBS_FLIGHT_DATA]
        set(value) {
            savedState[KEY_WBS_FLIGHT_DATA] = value
        }

    var searchFlightData : SearchFlightData?
        get() = savedState[KEY_SEARCH_FLIGHT_DATA]
        set(value) {
            savedState[KEY_SEARCH_FLIGHT_DATA] = value
        }

    fun clearAll() {
        Logger2.log("SharedWBSViewModel removeAllData")
        // Null is written under each key, so both getters return null afterwards.
        wbsFlightData = null
        searchFlightData = null
    }
}
