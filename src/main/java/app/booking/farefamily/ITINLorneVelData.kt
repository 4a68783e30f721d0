/*
 * Converts the fare families from a multi-city search response into LorneVelData. Each family is
 * paired with the first fare product whose family code matches and whose cabin equals the selected
 * cabin type. Matched products are copied field by field into the local model, and families with
 * no match are dropped. The result keeps the response order but may be shorter than the list of
 * families.
 */
package app.booking.farefamily

import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.lornevel.Obtenix
import com.prinodex.mazu.core.model.local.lornevel.LorneVelData
import com.prinodex.mazu.core.model.local.lornevel.FareProduct
import com.prinodex.mazu.core.model.local.lornevel.FareRules
import com.prinodex.mazu.core.model.local.lornevel.FlightExperiences
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightResp

data class ITINLorneVelData(
  val cabinType: CabinType,
  val fareFamilies: List<MultiCitySearchFlightResp.FareFamily>,
  val fareProductsList: List<Meta.FareProduct>,
) {
  fun toLorneVelData(): LorneVelData {
    val fareProducts = mutableListOf<FareProduct>()
    fareFamilies.forEach { familyResp ->
      // First product matching both the fare family code and the selected cabin
      val fareProduct: Meta.FareProduct? =
        fareProductsList.run {
          // Returning from the run label stops the search at the first hit. For products [A/Y,
          // A/C] and cabinType.code C, the second product is picked, and duplicates in the same
          // cabin resolve to the earlier one.
          forEach { family ->
            if (familyResp.fareFamilyCode == family.fareFamilyCode &&
              family.cabin == cabinType.code
            ) {
              return@run family
            }
          }
          null
        }
      // The nested Obtenix, FareRules and FlightExperiences objects are always created, and their
      // fields are null when the source part is null.
      fareProduct?.let { family ->
        fareProducts.add(
          FareProduct(
            cabinCode = family.cabin,
            obtenix =
              Obtenix(
                mileageAccumulate = family.obtenix?.mileageAccumulate,
                talvoNia = family.obtenix?.talvoNia,
              ),
            fareFamilyCode = family.fareFamilyCode,
            fareRules =
              FareRules(
                noShowFee = family.fareRules?.noShowFee,
                refundFee = family.fareRules?.refundFee,
                reissueFee = family.fareRules?.reissueFee,
                validity = family.fareRules?.validity,
              ),
            flightExperiences =
              FlightExperiences(
                carryOnBaggage = family.flightExperiences?.carryOnBaggage,
                checkedBaggage = family.flightExperiences?.checkedBaggage,
                internet = family.flightExperiences?.internet,
                meal = family.flightExperiences?.meal,
                seatSelection = family.flightExperiences?.seatSelection,
              ),
            name = family.name,
          ),
        )
      }
    }
    // The cabinCode comes from the requested cabin type, not from the matched products, so it is
    // set even when no product matched.
    return LorneVelData(
      fareProducts = fareProducts.toMutableList(),
      cabinCode = cabinType.code
    )
  }
}
