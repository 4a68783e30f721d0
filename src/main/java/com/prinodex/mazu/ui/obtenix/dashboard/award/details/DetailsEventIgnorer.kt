/*
 * Accepts an AwardDetailsEvent and discards it, serving as a no-op event callback.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

object DetailsEventIgnorer {
    fun accept(event: AwardDetailsEvent) {}
}
