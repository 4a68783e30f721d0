/*
 * Outcomes saying whether, and how far, a frequent flyer entry may be edited.
 */
package com.prinodex.mazu.core.model

enum class FrequentFlyerEditStatus {
    CAN_EDIT_BOTH,
    ONLY_JX_MEMBER_AVAILABLE,
    INELIGIBLE,
    NOT_JX_PARTNER,
    NOT_OPERATING_BY_JX
}
