/*
 * Writes the error's toString through Logger2.d and emits nothing downstream.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

internal suspend fun ErrorCollector(collector: FlowCollector<*>, err: Throwable) {
  Logger2.d(err.toString())
}
