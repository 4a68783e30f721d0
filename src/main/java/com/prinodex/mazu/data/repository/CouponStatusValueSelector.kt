/*
 * Lambda mapping an e-ticket coupon status to its value string.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.ETicketCouponStatus

private val couponStatusValueSelector: (ETicketCouponStatus) -> String = { it.value }
