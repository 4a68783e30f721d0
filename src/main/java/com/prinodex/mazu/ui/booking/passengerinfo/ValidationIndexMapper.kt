package com.prinodex.mazu.ui.booking.passengerinfo

import om.h_2
import om.k_2

object ValidationIndexMapper : (List<k_2<Boolean>>) -> k_2<Int> {
    override fun invoke(list: List<k_2<Boolean>>): k_2<Int> {
        // FirstFalseIndexFinder gives -1 when no entry is false.
        return h_2.N(list, FirstFalseIndexFinder)
    }
}
