/*
 * Builds the navigation requests that leave the DalnoZo screen. Each Factory function wraps its
 * argument in a private NavDirections class that pairs a fixed action id with that value. A caller
 * hands the result to the navigation controller, which reads actionId and then the arguments
 * Bundle. Each class packs its value into a fresh Bundle under a fixed key whenever arguments is
 * read, and its equality and hashing use only that value. No state is shared between requests, and
 * no call order is required.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.dalnozo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.DalnoZoType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData
import java.io.Serializable

/**
 * Holds no state of its own; every request comes from the Factory companion, so the concrete
 * classes can stay private.
 */
abstract class DalnoZoDirections {

    companion object Factory {
        /**
         * Carries no value, so the request is only the action id with an empty Bundle.
         */
        fun actionToBoardingPassExample(): NavDirections =
            ActionOnlyNavDirections(R.id.actionDalnoZoFragmentToBoardingPassExampleFragment)
        fun actionToSelectGlobalAirport(argData: SelectGlobalAirportArgData): NavDirections =
            ActionToSelectGlobalAirport(argData)
        fun actionToDalnoZoFail(reason: String?): NavDirections =
            ActionToDalnoZoFail(reason)
        fun actionToDalnoZoSuccess(type: DalnoZoType): NavDirections =
            ActionToDalnoZoSuccess(type)
        fun actionToSelectAirport(argData: SelectAirportFragData): NavDirections =
            ActionToSelectAirport(argData)
    }

    /**
     * Two instances with equal argData are equal and hash alike, since actionId is the same
     * constant for every instance.
     */
    private class ActionToSelectGlobalAirport(
        val argData: SelectGlobalAirportArgData,
    ) : NavDirections {
        override val actionId: Int =
            R.id.actionDalnoZoFragmentToNavSelectGlobalAirport

        override val arguments: Bundle
            get() = Bundle().apply {
                argData.let {
                    when {
                        // argData goes to putParcelable with no cast, so its type is Parcelable
                        // and this branch is taken; the Serializable test is checked only after
                        // it.
                        Parcelable::class.java.isAssignableFrom(SelectGlobalAirportArgData::class.java) ->
                            putParcelable("argData", it)
                        Serializable::class.java.isAssignableFrom(SelectGlobalAirportArgData::class.java) ->
                            putSerializable("argData", it as Serializable)
                        else -> throw UnsupportedOperationException(
                            "${SelectGlobalAirportArgData::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSelectGlobalAirport) return false

            if (argData != other.argData) return false

            return true
        }

        override fun hashCode(): Int {
            return argData.hashCode()
        }

        override fun toString(): String {
            return "ActionDalnoZoFragmentToNavSelectGlobalAirport(" +
                "argData=$argData)"
        }
    }

    private class ActionToDalnoZoFail(
        val reason: String?,
    ) : NavDirections {
        override val actionId: Int =
            R.id.actionDalnoZoFragmentToDalnoZoFailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // putString accepts null, so a null reason is stored as a null entry under the
                // reason key rather than being left out.
                putString("reason", reason)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToDalnoZoFail) return false

            if (reason != other.reason) return false

            return true
        }

        override fun hashCode(): Int {
            // A null reason hashes to 0, matching equals, which treats two null reasons as equal.
            return reason?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionDalnoZoFragmentToDalnoZoFailFragment(" +
                "reason=$reason)"
        }
    }

    private class ActionToDalnoZoSuccess(
        val type: DalnoZoType,
    ) : NavDirections {
        override val actionId: Int =
            R.id.actionDalnoZoFragmentToDalnoZoSuccessFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                type.let {
                    when {
                        // The cast only makes the call type-check. This branch runs only when
                        // DalnoZoType implements Parcelable. An enum is Serializable, so an
                        // enum type falls to the next branch.
                        Parcelable::class.java.isAssignableFrom(DalnoZoType::class.java) ->
                            putParcelable("type", it as Parcelable)
                        // DalnoZoType goes to putSerializable with no cast, so it is Serializable;
                        // unless it also implements Parcelable, this is the branch used.
                        Serializable::class.java.isAssignableFrom(DalnoZoType::class.java) ->
                            putSerializable("type", it)
                        else -> throw UnsupportedOperationException(
                            "${DalnoZoType::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToDalnoZoSuccess) return false

            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "ActionDalnoZoFragmentToDalnoZoSuccessFragment(" +
                "type=$type)"
        }
    }

    /**
     * Packs its value the same way as ActionToSelectGlobalAirport, storing SelectAirportFragData
     * under the argData key with a different action id.
     */
    private class ActionToSelectAirport(
        val argData: SelectAirportFragData,
    ) : NavDirections {
        override val actionId: Int =
            R.id.actionDalnoZoFragmentToSelectAirportFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                argData.let {
                    when {
                        // Parcelable is tested first, so a type that implements both interfaces is
                        // always written with putParcelable.
                        Parcelable::class.java.isAssignableFrom(SelectAirportFragData::class.java) ->
                            putParcelable("argData", it)
                        Serializable::class.java.isAssignableFrom(SelectAirportFragData::class.java) ->
                            putSerializable("argData", it as Serializable)
                        else -> throw UnsupportedOperationException(
                            "${SelectAirportFragData::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSelectAirport) return false

            if (argData != other.argData) return false

            return true
        }

        override fun hashCode(): Int {
            return argData.hashCode()
        }

        override fun toString(): String {
            return "ActionDalnoZoFragmentToSelectAirportFragment(" +
                "argData=$argData)"
        }
    }
}
