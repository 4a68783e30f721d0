/*
 * Builds the navigation actions that leave the special assistance screen, each as a NavDirections
 * that pairs an action id with a Bundle of arguments. The two implementations that carry arguments
 * are private, so the companion factories are the only way to create them. The info action carries
 * no arguments. Each arguments Bundle is rebuilt from the stored fields every time it is read, so
 * a caller gets a new Bundle on each access.
 */
package com.prinodex.mazu.ui.mytrip.assistance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.ServiceDetailType
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import java.io.Serializable

sealed class AssistanceNavDirections {
    companion object {
        fun createActionToInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.actionSpecialAssistanceToInfoFragment)

        /**
         * The code passed here becomes the argSelectedCode navigation argument that the wheelchair
         * fragment reads through navArgs.
         */
        fun createActionToWheelchair(argSelectedCode: String): NavDirections =
            ActionSpecialAssistanceToWheelchairFragment(argSelectedCode)

        /**
         * When callers leave out the last two parameters, the detail screen receives
         * ServiceDetailType.DEFAULT and false.
         */
        fun createActionToDetail(
            dataList: Array<ServicesDetailData>,
            currencies: Array<Meta.Currency>,
            detailType: ServiceDetailType = ServiceDetailType.DEFAULT,
            isGroupPNRSeatDetails: Boolean = false,
        ): NavDirections =
            ActionSpecialAssistanceToDetailFragment(
                dataList = dataList,
                currencies = currencies,
                detailType = detailType,
                isGroupPNRSeatDetails = isGroupPNRSeatDetails,
            )
    }

    private data class ActionSpecialAssistanceToWheelchairFragment(
        private val argSelectedCode: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionSpecialAssistanceToWheelchairFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    // The wheelchair fragment reads this value as args.argSelectedCode, so the key
                    // has to match that argument name.
                    putString("argSelectedCode", argSelectedCode)
                }
    }

    private data class ActionSpecialAssistanceToDetailFragment(
        private val dataList: Array<ServicesDetailData>,
        private val currencies: Array<Meta.Currency>,
        private val detailType: ServiceDetailType,
        private val isGroupPNRSeatDetails: Boolean,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionSpecialAssistanceToDetailFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putParcelableArray("dataList", dataList)
                    // The test checks the ServiceDetailType class, not the value, so every call
                    // takes the same branch. Parcelable is checked first, so it wins if the type
                    // implements both interfaces.
                    when {
                        // Parcelable
                        Parcelable::class.java.isAssignableFrom(ServiceDetailType::class.java) -> {
                            putParcelable("detailType", detailType as Parcelable)
                        }

                        // Serializable
                        Serializable::class.java.isAssignableFrom(ServiceDetailType::class.java) -> {
                            putSerializable("detailType", detailType as Serializable)
                        }
                    }
                    putBoolean("isGroupPNRSeatDetails", isGroupPNRSeatDetails)
                    // The currencies go in as a parcelable array, like dataList, under a key that
                    // matches the parameter name.
                    putParcelableArray("currencies", currencies)
                }
    }
}
