/*
 * List items store these ordinals as their itemType ints, so reordering entries changes those
 * values.
 */
package com.prinodex.mazu.core.model.local.mytrip.list

/**
 * 我的旅程 - 機票行程卡
 */
enum class MyTripListFlightCardViewType {
    DATA,
    LOADING
}
