package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import java.util.Comparator

/**
 * Orders travelers by their type.
 */
class TravelerTypeComparator<T> : Comparator<T> {

    /**
     * Both arguments must be GetEvraTraResp.Traveler, or the cast throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as GetEvraTraResp.Traveler).type, (o2 as GetEvraTraResp.Traveler).type)

}
