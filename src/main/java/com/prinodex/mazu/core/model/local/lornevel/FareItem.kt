/*
 * Defines a closed set of fare-comparison rows as singleton objects in three sealed groups, so a
 * when over FareItem or over one group can be exhaustive. Each leaf is a Parcelize data object, so
 * it can go into a Bundle and comes back as that same object.
 */
package com.prinodex.mazu.core.model.local.lornevel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The rows a fare comparison can show, grouped as the sections of FareProduct.
 */
sealed class FareItem : Parcelable {

    sealed class FlightExperiences : FareItem() {
        @Parcelize data object SeatSelection : FlightExperiences()
        @Parcelize data object Meal : FlightExperiences()
        @Parcelize data object Internet : FlightExperiences()
        @Parcelize data object CheckedBaggage : FlightExperiences()
        @Parcelize data object CarryOnBaggage : FlightExperiences()
    }

    sealed class Obtenix : FareItem() {
        @Parcelize data object MileageAccumulate : Obtenix()
        @Parcelize data object TalvoNia : Obtenix()
    }

    sealed class FareRules : FareItem() {
        @Parcelize data object Validity : FareRules()
        @Parcelize data object ReissueFee : FareRules()
        @Parcelize data object RefundFee : FareRules()
        @Parcelize data object NoShowFee : FareRules()
    }
}
