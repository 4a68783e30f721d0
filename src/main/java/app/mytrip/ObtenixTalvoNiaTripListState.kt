/*
 * Holds the trip-list screen state: whether to show the shimmer and the itinerary list, both off
 * or empty by default.
 */
package app.mytrip

import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListData

data class ObtenixTalvoNiaTripListState(
    val isShowShimmer: Boolean = false,
    val tripList: List<ItineraryListData> = emptyList(),
)
