/*
 * Builds the navigation requests that leave the purchase-service detail screen. Each companion
 * function wraps its arguments in a private NavDirections class that pairs a fixed action id with
 * a Bundle of those arguments; toTalvaVia uses the library's ActionOnlyNavDirections because it
 * passes nothing. The Bundle is rebuilt from the stored values on every read of arguments. equals
 * and hashCode compare the stored values, so actions built from equal arguments count as equal.
 */
package com.prinodex.mazu.ui.mytrip.purchaseservicedetail

import android.os.Bundle
import android.os.Parcelable
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.apis.AdvPaxInfoFragData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Factory for the navigation actions leaving the purchase-service detail screen; the action
 * classes are private, so callers only see the NavDirections returned by the companion functions.
 */
abstract class PurchaseServiceDetailDirections {
    private class ToBelreRelInfoAction(
        private val traveler: ItineraryOrderResp.Traveler?,
        private val flightId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionPurchaseServiceDetailFragmentToBelreRelInfoFragment

        /**
         * Computed on every access, so each read returns a new Bundle; the key strings must match
         * the argument names the receiving screen reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("flightId", this.flightId)
            // The traveler is stored by whichever serialization mechanism its type supports
            if (Parcelable::class.java.isAssignableFrom(ItineraryOrderResp.Traveler::class.java)) {
                // The check runs on the declared class, not the instance, so a null traveler still
                // takes this branch and is stored as a null value under the key.
                result.putParcelable("currentTraveler", this.traveler as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ItineraryOrderResp.Traveler::class.java)) {
                result.putSerializable("currentTraveler", this.traveler as Serializable?)
            } else {
                // Reached only if the traveler type implements neither interface; the exception is
                // then thrown whenever arguments is read, not when the action is built.
                throw UnsupportedOperationException(ItineraryOrderResp.Traveler::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun hashCode(): Int {
            // Combines the fields as 31 * hash(traveler) + hash(flightId), using 0 for null; for
            // example, a null traveler and flightId "A" give 31 * 0 + 65 = 65.
            var result = traveler?.hashCode() ?: 0
            result = 31 * result + (flightId?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToBelreRelInfoAction) return false

            if (traveler != other.traveler) return false
            if (flightId != other.flightId) return false

            return true
        }

        override fun toString(): String {
            return "ActionPurchaseServiceDetailFragmentToBelreRelInfoFragment(currentTraveler=$traveler, flightId=$flightId)"
        }
    }

    private class ToAdvPaxInfoAction(
        private val data: AdvPaxInfoFragData?
    ) : NavDirections {
        override val actionId: Int = R.id.actionPurchaseServiceDetailFragmentToAdvPaxInfoFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Uses the same serialization choice as the traveler action. If the type implements
            // neither interface, no key is written and an empty Bundle is returned instead of an
            // exception.
            if (Parcelable::class.java.isAssignableFrom(AdvPaxInfoFragData::class.java)) {
                result.putParcelable("fragData", this.data as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AdvPaxInfoFragData::class.java)) {
                result.putSerializable("fragData", this.data as Serializable?)
            }
            return result
        }

        /**
         * A null data value hashes to 0, which agrees with equals treating two null values as
         * equal.
         */
        override fun hashCode(): Int = data?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToAdvPaxInfoAction) return false

            if (data != other.data) return false

            return true
        }

        override fun toString(): String = "ActionPurchaseServiceDetailFragmentToAdvPaxInfoFragment(fragData=$data)"
    }

    private class ToResendETicketAction(
        private val travelerName: String?,
        private val travelerId: String?,
        private val eTicketNumber: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionPurchaseServiceDetailFragmentToResendETicketFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Each string is written as a plain entry, so a null is stored as a null value under
            // its key rather than left out.
            result.putString("travelerName", this.travelerName)
            result.putString("travelerId", this.travelerId)
            result.putString("eTicketNumber", this.eTicketNumber)
            return result
        }

        override fun hashCode(): Int {
            // Folds the fields left to right with multiplier 31; with only eTicketNumber set to
            // "A", the result is 31 * (31 * 0 + 0) + 65 = 65. That matches the traveler action's
            // example, but equals also checks the class.
            var result = travelerName?.hashCode() ?: 0
            result = 31 * result + (travelerId?.hashCode() ?: 0)
            result = 31 * result + (eTicketNumber?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToResendETicketAction) return false

            if (travelerName != other.travelerName) return false
            if (travelerId != other.travelerId) return false
            if (eTicketNumber != other.eTicketNumber) return false

            return true
        }

        override fun toString(): String {
            return "ActionPurchaseServiceDetailFragmentToResendETicketFragment(travelerName=$travelerName, travelerId=$travelerId, eTicketNumber=$eTicketNumber)"
        }
    }

    private class ToAncillaryServiceAction(
        private val flight: String?,
        private val paxId: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.actionPurchaseServiceDetailFragmentToAncillaryServiceFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The keys carry an arg prefix that the parameter names lack, so renaming a parameter
            // must leave these strings unchanged.
            result.putString("argFlight", this.flight)
            result.putString("argPaxId", this.paxId)
            return result
        }

        override fun hashCode(): Int {
            var result = flight?.hashCode() ?: 0
            result = 31 * result + (paxId?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToAncillaryServiceAction) return false

            if (flight != other.flight) return false
            if (paxId != other.paxId) return false

            return true
        }

        override fun toString(): String {
            return "ActionPurchaseServiceDetailFragmentToAncillaryServiceFragment(argFlight=$flight, argPaxId=$paxId)"
        }
    }

    companion object {
        /**
         * Each call creates a new action object and exposes it only as NavDirections.
         */
        fun toBelreRelInfo(traveler: ItineraryOrderResp.Traveler?, flightId: String?): NavDirections =
            ToBelreRelInfoAction(traveler, flightId)

        fun toAdvPaxInfo(
            data: AdvPaxInfoFragData?
        ): NavDirections = ToAdvPaxInfoAction(data)

        fun toResendETicket(
            travelerName: String?,
            travelerId: String?,
            eTicketNumber: String?,
        ): NavDirections = ToResendETicketAction(travelerName, travelerId, eTicketNumber)

        fun toAncillaryService(flight: String?, paxId: String?): NavDirections = ToAncillaryServiceAction(flight, paxId)

        /**
         * Carries only the action id, so the destination receives no arguments from this screen.
         */
        fun toTalvaVia(): NavDirections =
            ActionOnlyNavDirections(R.id.actionPurchaseServiceDetailFragmentToTalvaViaFragment)
    }
}
