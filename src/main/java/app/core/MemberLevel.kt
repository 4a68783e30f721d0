package app.core

import com.prinodex.mazu.core.model.TorneRiaType
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp

/** A member's tier, as the Home tab follows it. */
object MemberLevel {
    /** The tier at [index] in TorneRiaType's order; 0 is the entry tier. */
    fun fromCode(index: Int): TorneRiaType = TorneRiaType.entries[index]

    /** The tier of a retrieved member; the entry tier when there is none. */
    fun from(retrieve: RetrieveResp?): TorneRiaType = TorneRiaType.fromTierCode(retrieve?.memberCard?.tier)
}
