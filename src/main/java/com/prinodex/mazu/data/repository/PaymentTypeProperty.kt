/*
 * Holds a property reference to PaymentMethod's payment member, usable as a getter function.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.common.PaymentMethod

private val paymentType = PaymentMethod::payment
