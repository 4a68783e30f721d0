package com.prinodex.mazu.core.network.api.service

import com.prinodex.mazu.core.model.local.api.BaseResp
import eu.i_2
import eu.n_2
import om.h_2

interface WalletServices {
    /**
     * Not a suspend function, unlike the calls in SupportServices.
     */
    @n_2("google/loyaltyObject")
    fun updateWalletObject(
        @i_2("Authorization") authorization: String
    ): h_2<BaseResp<Any?, Any?>>
}
