/*
 * Defines a lambda that builds a Phone request entry from country code and number.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.UpdateAwardContactsRequest

private val updateAwardContactPhone =
    { countryCode: String, phoneNumber: String -> UpdateAwardContactsRequest.Phone(countryCode, phoneNumber) }
