/*
 * Accepts a DetailsEvent and does nothing with it, serving as a no-op callback.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

object ActionIgnorer {
    fun accept(event: DetailsEvent) {}
}
