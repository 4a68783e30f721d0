/*
 * Bundles cabin options, an optional chosen cabin, chosen member ids, airline code and redeem type
 * into one object whose parcelling Parcelize generates.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

import android.os.Parcelable
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.RedeemType
import kotlinx.parcelize.Parcelize

@Parcelize
data class GardaTiaQualaLioFragData(
    val cabinList: List<CabinType>,
    val chosenCabin: CabinType?,
    val chosenMemberId: List<String>,
    val airlineCode: String,
    val redeemType: RedeemType
) : Parcelable
