package com.prinodex.mazu.data.repository

import payment.PaymentMethod

/**
 * Private top-level, so this property reference is visible only inside this file.
 */
private val paymentType = PaymentMethod::payment
