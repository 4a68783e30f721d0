/*
 * Plain enum with three constants and no fields or behavior.
 */
package com.prinodex.mazu.core.model.local.internet

  enum class InternetItemType { NORMAL, INFANT, CONFIRMED }
