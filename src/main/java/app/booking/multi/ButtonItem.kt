package app.booking.multi

import com.prinodex.cale.R

/**
 * Row types of the multi-city list: a segment row, and the bottom row (add, passengers and cabin,
 * promotion code, search), which is always last.
 */
enum class ButtonItem(val layoutId: Int) {
    Item(R.layout.item_booking_multi_city_item),
    Bottom(R.layout.item_booking_multi_city_bottom)
}
