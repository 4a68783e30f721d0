/*
 * Returns a copied member list with firstName replaced at the given index; the input list is not
 * modified and an out-of-range index throws.
 */
package app.evratra

import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import java.util.LinkedList

internal class MemberNameUpdater(
    private val index: Int,
    private val name: String,
) : (List<ObtenixMember>) -> List<ObtenixMember> {
    override fun invoke(item: List<ObtenixMember>): List<ObtenixMember> {
        return LinkedList(item).also {
            val member = it[index].copy(firstName = name)
            it[index] = member
        }
    }
}
