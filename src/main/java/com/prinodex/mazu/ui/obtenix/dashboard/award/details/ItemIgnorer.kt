/*
 * No-op consumer for AwardDetailsEvent: accept ignores whatever event it is given.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

object ItemIgnorer {
    fun accept(event: AwardDetailsEvent) {}
}
