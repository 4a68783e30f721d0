package obtenix.level

import com.prinodex.mazu.core.model.TorneRiaType

/**
 * Exhaustive when with no else, so a new TorneRiaType value fails compilation here.
 */
fun TorneRiaType.label(): String {
    return when (this) {
        TorneRiaType.TRAVELER -> "Traveler"
        TorneRiaType.ADVENTURER -> "Adventurer"
        TorneRiaType.EXPLORER -> "Explorer"
        TorneRiaType.INSIGHTER -> "Insighter"
    }
}
