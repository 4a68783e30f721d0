/*
 * Defines the closed set of user actions on the flight search screen that the click handlers here
 * send to an action callback. Because the constructor is private, only the nested types can extend
 * it. Two kinds carry data, a trip-way tab index and a RedeemType, and implement value equality by
 * hand. The rest are singleton objects with fixed hash codes and short labels, so consumers can
 * match them in a when and compare them by equality.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import com.prinodex.mazu.core.model.RedeemType

public sealed class SearchFlightAction private constructor() {
    /**
     * Carries the index of the chosen trip-way tab; two instances are equal exactly when their
     * indices match.
     */
    public class TripWayTabChangeAction(
        public val index: Int
    ) : SearchFlightAction() {
        public override fun toString(): String {
            return "TripWayTabChange(index=$index)"
        }

        /**
         * Returns the index itself, so TripWayTabChangeAction(3) hashes to 3, which agrees with
         * equals comparing only index.
         */
        public override fun hashCode(): Int {
            return index
        }

        /**
         * The same instance returns true at once; null and any other type are unequal.
         */
        public operator override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TripWayTabChangeAction) {
                return false
            }
            return index == other.index
        }
    }

    /**
     * Carries the selected RedeemType; equality and hashing use that type's own equals and
     * hashCode, so two actions with equal types match.
     */
    public class RedeemTabChangeAction(
        public val type: RedeemType
    ) : SearchFlightAction() {
        /**
         * Prints the label with the type's own string form, e.g. "RedeemTabChange(type=X)".
         */
        public override fun toString(): String {
            return "RedeemTabChange(type=$type)"
        }

        public override fun hashCode(): Int {
            return type.hashCode()
        }

        public operator override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RedeemTabChangeAction) {
                return false
            }
            return type == other.type
        }
    }

    /**
     * Each object action below is a singleton: equals returns true only for the same instance or
     * another value of the same object type, and hashCode returns a fixed constant, so its hash is
     * identical on every call.
     */
    public object ArrivalAction : SearchFlightAction() {
        public override fun toString(): String {
            return "Arr"
        }

        public override fun hashCode(): Int {
            return -1123474495
        }

        /**
         * The !is check rejects null and other actions; only one ArrivalAction exists, so passing
         * it means other is this object.
         */
        public operator override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ArrivalAction) {
                return false
            }
            return true
        }
    }

    public object DateAction : SearchFlightAction() {
        public override fun toString(): String {
            return "Date"
        }

        public override fun hashCode(): Int {
            return -467897778
        }

        public operator override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DateAction) {
                return false
            }
            return true
        }
    }

    public object DepartureAction : SearchFlightAction() {
        public override fun toString(): String {
            return "Dep"
        }

        public override fun hashCode(): Int {
            return -1123472017
        }

        public operator override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DepartureAction) {
                return false
            }
            return true
        }
    }

    /**
     * ActionFilterLambda catches this action and sets its flag rather than forwarding it.
     */
    public object PartnerPickerAction : SearchFlightAction() {
        public override fun toString(): String {
            return "PartnerPicker"
        }

        public override fun hashCode(): Int {
            return 1091275990
        }

        public operator override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PartnerPickerAction) {
                return false
            }
            return true
        }
    }

    /**
     * QualaLioClickLambda sends this action once per click.
     */
    public object QualaLioAction : SearchFlightAction() {
        public override fun toString(): String {
            return "QualaLio"
        }

        public override fun hashCode(): Int {
            return -1534161374
        }

        public operator override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is QualaLioAction) {
                return false
            }
            return true
        }
    }

    public object SubmitAction : SearchFlightAction() {
        public override fun toString(): String {
            return "Submit"
        }

        public override fun hashCode(): Int {
            return 1769183928
        }

        public operator override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SubmitAction) {
                return false
            }
            return true
        }
    }

    public object SwitchAirportAction : SearchFlightAction() {
        public override fun toString(): String {
            return "SwitchAirport"
        }

        public override fun hashCode(): Int {
            return 1570630743
        }

        public operator override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SwitchAirportAction) {
                return false
            }
            return true
        }
    }

    /**
     * Sent by BackClickLambda; DateAction, PartnerPickerAction and SubmitAction likewise each have
     * their own zero-argument click handler.
     */
    public object BackAction : SearchFlightAction() {
        public override fun toString(): String {
            return "Back"
        }

        public override fun hashCode(): Int {
            return -467957881
        }

        public operator override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BackAction) {
                return false
            }
            return true
        }
    }
}
