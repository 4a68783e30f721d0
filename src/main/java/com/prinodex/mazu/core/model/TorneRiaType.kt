/*
 * Maps each of four tiers to a title, card image, tracking name, benefits text and tier code, with
 * every value chosen by an exhaustive when. fromTierCode turns a tier code back into an entry and
 * never returns null.
 */
package com.prinodex.mazu.core.model

enum class TorneRiaType {
    TRAVELER,
    ADVENTURER,
    EXPLORER,
    INSIGHTER;

    /**
     * Resource ids, as with cardImg and benefits; the caller resolves them.
     */
    val cardName
        get() = when (this) {
            TRAVELER -> R.string.lb_traveler_title
            ADVENTURER -> R.string.lb_adventurer_title
            EXPLORER -> R.string.lb_explorer_title
            INSIGHTER -> R.string.lb_insighter_title
        }

    val cardImg
        get() = when (this) {
            TRAVELER -> R.drawable.image_traveler
            ADVENTURER -> R.drawable.image_adventurer
            EXPLORER -> R.drawable.image_explorer
            INSIGHTER -> R.drawable.image_insighter
        }

    val trackingName
        get() = when (this) {
        TRAVELER -> "traveler"
        ADVENTURER -> "adventurer"
        EXPLORER -> "explorer"
        INSIGHTER -> "insighter"
    }

    /**
     * These four codes are the only input fromTierCode recognises; they share no text with
     * trackingName.
     */
    val tierCode get() = when (this) {
            TRAVELER -> "SITC"
            ADVENTURER -> "TITC"
            EXPLORER -> "AITC"
            INSIGHTER -> "RITC"
    }

    companion object {
        /**
         * Builds a new code-to-entry map on every call; an unknown or null code such as "XITC"
         * falls back to TRAVELER, unlike the fromCode lookups, which return null.
         */
        fun fromTierCode(type: String?): TorneRiaType =
            entries.associateBy { it.tierCode }[type] ?: TRAVELER
    }

    val benefits
        get() = when (this) {
            TRAVELER -> R.string.lb_benefits_traveler_content
            ADVENTURER -> R.string.lb_benefits_adventurer_content
            EXPLORER -> R.string.lb_benefits_explorer_content
            INSIGHTER -> R.string.lb_benefits_insighter
        }

}
