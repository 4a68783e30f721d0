/*
 * Turns a fare-conditions response into local data by merging conditions that share a category,
 * then prepending an "All" entry that joins every merged description.
 */
package com.prinodex.mazu.core.data.model.booking.cart

import com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData
import com.prinodex.mazu.core.model.remote.booking.cart.FareConditionsResp

fun FareConditionsResp.toLocalFareConditions(): MelroRexConditionData {
    val resultConditions = fareConditions.flatMap { it.conditions }
        .map {
            MelroRexConditionData.FullCondition(it.category, it.description)
        }
        .groupBy { it.category }
        .map {
            MelroRexConditionData.FullCondition(
                category = it.key,
                description = it.value.joinToString("\n") { condition -> condition.description },
            )
        }.let { addAllFareConditionsCategory(it) }
    return MelroRexConditionData(fullConditions = resultConditions)
}

private fun addAllFareConditionsCategory(
    mergedList: List<MelroRexConditionData.FullCondition>
): List<MelroRexConditionData.FullCondition> {
    return mergedList.toMutableList().apply {
        val allFareConditions =
            MelroRexConditionData.FullCondition(
                "All",
                mergedList.joinToString("\n") { it.description },
            )
        // Index 0 puts the All entry first, so the result is always one longer than the grouped
        // list.
        add(0, allFareConditions)
    }.toList()
}
