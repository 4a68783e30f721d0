package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.mytrip.UpdateMealRequest

/**
 * Sorts meal-update traveler codes by ascending supplySeq using compareValues; an element of any
 * other type throws when compared.
 */
class SupplySeqComparator<T> : Comparator<T> {
    override fun compare(first: T, last: T): Int {
        return compareValues(
            (first as UpdateMealRequest.Meal.Traveler.Code).supplySeq,
            (last as UpdateMealRequest.Meal.Traveler.Code).supplySeq
        )
    }
}
