/*
 * Orders members by paxType in natural order; compareValues places a null before any non-null
 * value.
 */
package app.evratra

import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember

class PaxTypeComparator : Comparator<ObtenixMember> {
    override fun compare(o1: ObtenixMember, o2: ObtenixMember) = compareValues(
        o1.paxType, o2.paxType
    )
}
