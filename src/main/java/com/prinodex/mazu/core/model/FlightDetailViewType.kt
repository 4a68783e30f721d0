/*
 * Flight detail layout variants; unlike FlightCardViewType, it has middle and bottom-divider
 * entries but no header-and-footer entry.
 */
package com.prinodex.mazu.core.model

enum class FlightDetailViewType {
    NORMAL,
    CONCAVE_HEADER,
    CONCAVE_MIDDLE,
    CONCAVE_FOOTER,
    CONCAVE_TOP_DIVIDER,
    CONCAVE_BOTTOM_DIVIDER,
    CONCAVE_FOOTER_AND_BOTTOM_DIVIDER
}
