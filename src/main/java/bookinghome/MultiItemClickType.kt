package bookinghome

/**
 * Events of the multi-city list rows and its bottom row, handed from MultiItemAdapter to the
 * booking screen.
 */
enum class MultiItemClickType {
    MULTI_ARR_AIRPORT,
    MULTI_DEP_AIRPORT,
    MULTI_CALENDAR,
    MULTI_PAX_CABIN,
    MULTI_SWITCH_AIRPORT,
    MULTI_SUBMIT,
    MULTI_HIDE_KEYBOARD,
    MULTI_DELETE_ITEM,
    MULTI_ADD_ITEM
}
