/*
 * Defines two view variants, which NorleFenDetailsFragData writes to parcels by constant name.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

enum class NorleFenDetailsViewType {

    AWARD_CONFIRM_DETAIL,

    AWARD_PAYMENT_DETAIL
}
