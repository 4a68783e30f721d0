/*
 * Builds the navigation directions that leave the meal detail screen. Each private action class
 * pairs a fixed action id with the arguments it packs into a Bundle. The Factory companion is the
 * only way to create these classes, because both they and the outer constructor are private. A
 * NavController then reads actionId and arguments from the returned NavDirections. The receiving
 * destinations must read the same keys written here: "fragData", "dataList", "currencies" and
 * "detailType".
 */
package com.prinodex.mazu.ui.mytrip.meal.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.ServiceDetailType
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailFragData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import java.io.Serializable

abstract class MealDetailDirections private constructor() {
    /**
     * Carries one MealDetailFragData to the destination behind actionMealDetailFragment; equality
     * and hashing depend only on fragData.
     */
    private class ActionMealDetailFragment(
        private val fragData: MealDetailFragData,
    ) : NavDirections {
        override val actionId: Int = R.id.actionMealDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the instance, so every call takes
                // the same branch and the cast then holds for any fragData. If a type implements
                // both interfaces, Parcelable wins.
                if (Parcelable::class.java.isAssignableFrom(MealDetailFragData::class.java)) {
                    result.putParcelable("fragData", fragData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MealDetailFragData::class.java)) {
                    result.putSerializable("fragData", fragData as Serializable)
                } else {
                    // If MealDetailFragData implements neither interface, the failure surfaces
                    // when the arguments are read during navigation, not when the direction is
                    // built.
                    throw UnsupportedOperationException(
                        MealDetailFragData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMealDetailFragment) return false
            if (fragData != other.fragData) return false
            return true
        }

        override fun hashCode(): Int = fragData.hashCode()

        override fun toString(): String = "ActionMealDetailFragment(fragData=$fragData)"
    }

    /**
     * Same packing and same "fragData" key as ActionMealDetailFragment, so both destinations can
     * read their argument the same way; only the action id differs.
     */
    private class ActionMealDetailSetFragment(
        private val fragData: MealDetailFragData,
    ) : NavDirections {
        override val actionId: Int = R.id.actionMealDetailSetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MealDetailFragData::class.java)) {
                    result.putParcelable("fragData", fragData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MealDetailFragData::class.java)) {
                    result.putSerializable("fragData", fragData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        MealDetailFragData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMealDetailSetFragment) return false
            if (fragData != other.fragData) return false
            return true
        }

        override fun hashCode(): Int = fragData.hashCode()

        override fun toString(): String = "ActionMealDetailSetFragment(fragData=$fragData)"
    }

    /**
     * Passes the service detail list, the currency list and the detail type to the services detail
     * destination.
     */
    private class ActionMealToServicesDetailFragment(
        private val dataList: Array<ServicesDetailData>,
        private val currencies: Array<Meta.Currency>,
        private val detailType: ServiceDetailType,
    ) : NavDirections {
        override val actionId: Int = R.id.actionMealToServicesDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray accepts these arrays only because ServicesDetailData and
                // Meta.Currency are Parcelable types.
                result.putParcelableArray("dataList", dataList)
                result.putParcelableArray("currencies", currencies)
                // detailType is routed by its declared class, the same way as fragData above.
                if (Parcelable::class.java.isAssignableFrom(ServiceDetailType::class.java)) {
                    result.putParcelable("detailType", detailType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ServiceDetailType::class.java)) {
                    result.putSerializable("detailType", detailType as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMealToServicesDetailFragment) return false
            if (dataList != other.dataList) return false
            if (currencies != other.currencies) return false
            if (detailType != other.detailType) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines content hashes with the usual 31 multiplier, wrapping on Int overflow; for
            // element hashes 2, 3 and 5 this gives 2, then 31*2+3=65, then 31*65+5=2020.
            var result = dataList.contentHashCode()
            result = 31 * result + currencies.contentHashCode()
            result = 31 * result + detailType.hashCode()
            return result
        }

        override fun toString(): String {
            // contentToString prints the array elements rather than the array identity.
            return "ActionMealToServicesDetailFragment(dataList=${dataList.contentToString()}, currencies=${currencies.contentToString()}, detailType=$detailType)"
        }
    }

    /**
     * Each function returns the NavDirections interface, so callers never depend on the private
     * action classes.
     */
    companion object Factory {
        fun actionMealDetailFragment(fragData: MealDetailFragData): NavDirections =
            ActionMealDetailFragment(fragData)

        fun actionMealDetailSetFragment(fragData: MealDetailFragData): NavDirections =
            ActionMealDetailSetFragment(fragData)

        fun actionMealToServicesDetailFragment(
            dataList: Array<ServicesDetailData>,
            currencies: Array<Meta.Currency>,
            detailType: ServiceDetailType,
        ): NavDirections =
            ActionMealToServicesDetailFragment(dataList, currencies, detailType)
    }
}
