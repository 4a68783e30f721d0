/*
 * Builds a LorneVelData for one cabin by pairing each air offer with the first fare product that
 * has the same fare family code and this cabin's code. Offers with no such product are dropped.
 * Each match is copied field by field into the local FareProduct, Obtenix, FareRules and
 * FlightExperiences types. The copies are deduplicated and wrapped with the cabin code.
 */
package com.prinodex.mazu.core.model.local.booking.selectflight

import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.lornevel.Obtenix
import com.prinodex.mazu.core.model.local.lornevel.LorneVelData
import com.prinodex.mazu.core.model.local.lornevel.FareProduct
import com.prinodex.mazu.core.model.local.lornevel.FareRules
import com.prinodex.mazu.core.model.local.lornevel.FlightExperiences
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp

data class FlightLorneVelData(
    val cabinType: CabinType = CabinType.ECO,
    val airOffers: List<SearchFlightResp.Flight.AirOffer> = emptyList(),
    val fareProductsList: List<Meta.FareProduct> = emptyList(),
) {
    /**
     * This getter has no backing field, so every read recomputes from the three constructor lists.
     * With empty airOffers, or no matches, fareProducts comes back empty.
     */
    val lorneVelData: LorneVelData
        get() {
        // Each offer is matched on its own, so offers sharing a family map to copies of the same
        // source product. For example, offers A, B, A with products only for A in this cabin give
        // two A copies, and B is dropped.
        val matchingFareProducts = airOffers.mapNotNull { offer ->
            // 找出 fareProductsList 中第一個符合條件的 fareProduct
            fareProductsList.find { fareProduct ->
                offer.fareFamilyCode == fareProduct.fareFamilyCode &&
                        fareProduct.cabin == cabinType.code
            }?.let { fareProduct ->
                // 建立新的 FareProduct 對應到 LorneVelData 中的資料結構
                FareProduct(
                    cabinCode = fareProduct.cabin,
                    obtenix = Obtenix(
                        mileageAccumulate = fareProduct.obtenix?.mileageAccumulate,
                        talvoNia = fareProduct.obtenix?.talvoNia
                    ),
                    fareFamilyCode = fareProduct.fareFamilyCode,
                    fareRules = FareRules(
                        noShowFee = fareProduct.fareRules?.noShowFee,
                        refundFee = fareProduct.fareRules?.refundFee,
                        reissueFee = fareProduct.fareRules?.reissueFee,
                        validity = fareProduct.fareRules?.validity
                    ),
                    flightExperiences = FlightExperiences(
                        carryOnBaggage = fareProduct.flightExperiences?.carryOnBaggage,
                        checkedBaggage = fareProduct.flightExperiences?.checkedBaggage,
                        internet = fareProduct.flightExperiences?.internet,
                        meal = fareProduct.flightExperiences?.meal,
                        seatSelection = fareProduct.flightExperiences?.seatSelection
                    ),
                    name = fareProduct.name
                )
            }

        }
        // distinct keeps the first occurrence and removes later ones by equals. Repeated families
        // therefore collapse only if FareProduct equality compares contents.
        return LorneVelData(
            fareProducts = matchingFareProducts.distinct(),  // 去除重複的 fareProduct
            cabinCode = this.cabinType.code
        )
    }
}
