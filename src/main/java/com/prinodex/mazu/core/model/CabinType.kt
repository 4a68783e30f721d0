/*
 * Maps each of the four cabin classes to the resources, identifiers and string codes the app uses
 * for it, each through an exhaustive when over the entry. Only code has a reverse lookup,
 * fromCode, so a cabin held as any of the other strings cannot be turned back into a CabinType.
 */
package com.prinodex.mazu.core.model

enum class CabinType {
    ECO,
    ECO_PREMIUM,
    BUSINESS,
    FIRST;

    /**
     * Color resource id for the cabin; because the when has no else branch, adding an entry will
     * not compile until it gets a color here.
     */
    val color: Int
        get() = when (this) {
            ECO -> {
                R.color.cabin_economy
            }
            ECO_PREMIUM -> {
                R.color.cabin_premium_economy
            }
            BUSINESS -> {
                R.color.cabin_business
            }
            FIRST -> {
                R.color.cabin_first_class
            }
        }

    /**
     * Resource id of the layout button that stands for this cabin, one distinct id per entry.
     */
    val buttonID : Int
        get()= when (this) {
            ECO -> {
                R.id.rBtnCabinEco
            }
            ECO_PREMIUM -> {
                R.id.rBtnCabinEcoPremium
            }
            BUSINESS -> {
                R.id.rBtnCabinBusiness
            }
            FIRST -> {
                R.id.rBtnCabinFirst
            }
        }

    /**
     * These are the only strings fromCode accepts; the Minevel and tracking codes will not parse
     * back.
     */
    val code: String
        get() = when (this) {
            ECO -> "eco"
            ECO_PREMIUM -> "ecoPremium"
            BUSINESS -> "business"
            FIRST -> "first"
        }

    /**
     * These contain spaces and differ from code, so the two sets are not interchangeable.
     */
    val codeForMinevelTracking: String
        get() = when (this) {
            ECO -> "economy"
            ECO_PREMIUM -> "premium economy"
            BUSINESS -> "business"
            FIRST -> "first"
        }

    val cabinName: Int
        get() = when (this) {
            ECO -> R.string.lb_cabin_name_eco
            ECO_PREMIUM -> R.string.lb_cabin_name_p_eco
            BUSINESS -> R.string.lb_cabin_name_business
            FIRST -> R.string.lb_cabin_name_first
        }

    /**
     * Single-letter codes, distinct from both code and codeForMinevelTracking, so fromCode returns
     * null for them.
     */
    val codeForTracking: String
        get() = when (this) {
            ECO -> "Y"
            ECO_PREMIUM -> "W"
            BUSINESS -> "J"
            FIRST -> "F"
        }

    val cabinImageUrlCMSKey: String
        get() = when (this) {
            ECO -> "Economy"
            ECO_PREMIUM -> "Premium Economy"
            BUSINESS -> "Business"
            FIRST -> "First"
        }

    /**
     * Returns a string resource id rather than text, so the caller must resolve it.
     */
    fun getCarryBaggageInfo() = when (this) {
        ECO -> R.string.json_baggage_info_eco
        ECO_PREMIUM -> R.string.json_baggage_info_p_eco
        BUSINESS -> R.string.json_baggage_info_business
        FIRST -> R.string.json_baggage_info_first
    }

    companion object {

        /**
         * Exact, case-sensitive match on code: "eco" gives ECO, while "Eco", "economy", "Y" or
         * null give null.
         */
        fun fromCode(code: String?): CabinType? =
            entries.firstOrNull { it.code == code }

    }
}
