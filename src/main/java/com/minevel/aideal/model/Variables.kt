/*
 * Holds badge and countdown display settings as an immutable value with a default for every field,
 * so a partly supplied configuration still yields a complete object; limit stays a string.
 */
package com.minevel.aideal.model

import com.minevel.aideal.BadgePositionOverride

data class Variables(
  val badgeIconUrl: String = "https://assets.example/assets/campaigns/coupon/icons/bell.png",
  val badgePosition: BadgePositionOverride = BadgePositionOverride.fromString("left_bottom"),
  val baseColor: String = "#ff4646",
  val countdownLang: String = "universal",
  val enablesTimer: Boolean = true,
  val limit: String = "120",
  val notice: String = "NOTICE",
  val presentPagetype: String = "",
  val ignorePagetypes: String = ""
)
