/*
 * Gives each card's corner size and outer margin by its place in a stacked group. Top rounds and
 * spaces only its upper edge, Bottom only its lower edge, Middle neither, and One both, so a
 * one-card group gets 4 corners and 8 dp margin all around.
 */
package com.prinodex.mazu.core.model.local.more.flightstatus

enum class StatusCardType {
    Top,
    Bottom,
    Middle,
    One;

    val topCorner: Int
        get() = when (this) {
        Top, One -> 4
        Bottom, Middle -> 0
    }

    val bottomCorner: Int
        get() = when (this) {
        One, Bottom -> 4
        Top, Middle -> 0
    }

    val bottomMarginDp: Int
        get() = when (this) {
        One, Bottom -> 8
        Top, Middle -> 0
    }

    val topMarginDp: Int
        get() = when (this) {
        Top, One -> 8
        Bottom, Middle -> 0
    }
}
