/*
 * Two modes the detail screen and its view model receive as arguments.
 */
package com.prinodex.mazu.ui.booking.multicity.selectdonedetail

enum class MultiCitySelectDoneDetailMode {
    ITIN,
    WBS,
}
