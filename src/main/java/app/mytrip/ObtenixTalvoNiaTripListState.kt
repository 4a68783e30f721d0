package app.mytrip

/**
 * The defaults give the initial screen: no shimmer and an empty trip list.
 */
data class ObtenixTalvoNiaTripListState(
    val isShowShimmer: Boolean = false,
    val tripList: List<ItineraryListData> = emptyList(),
)
