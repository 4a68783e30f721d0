/*
 * Groups three view strings, where only present may be null.
 */
package com.minevel.aideal.model

data class Views(
  val offer: String = "",
  val present: String? = null,
  val repop: String = ""
)
