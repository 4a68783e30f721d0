package app.range

/** The row kinds of [MileageDetailAdapter]; the ordinal is the adapter's view type. */
enum class MileageDetailViewType {
    SEARCH,
    CARD,
    NOTE,
    NO_RESULT,
    SKELETON,
}
