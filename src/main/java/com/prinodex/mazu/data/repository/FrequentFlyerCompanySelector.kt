/*
 * Lambda mapping a frequent flyer type to its company string.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.FrequentFlyerType

private val frequentFlyerCompanySelector: (FrequentFlyerType) -> String = { it.company }
