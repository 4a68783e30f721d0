/*
 * Lists two choices, OBTENIX and CUSTOM, whose ordinals follow declaration order.
 */
package com.prinodex.mazu.core.model.local.booking.paxinfo

enum class CustomType {
  OBTENIX,
  CUSTOM
}
