/*
 * Holds a payment method type with its card vendor names, built from nullable input by a factory
 * that expands a wildcard.
 */
package com.prinodex.mazu.core.model.local.common

import android.os.Parcelable
import com.prinodex.mazu.core.model.CreditCardVendor
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailablePaymentMethod(
    val type: String,
    val vendors: List<String>
): Parcelable {
    companion object {

        /**
         * A null type becomes an empty string and a null vendor list becomes empty, so the result
         * never holds nulls.
         */
        fun newInstance(type: String?, vendor: List<String>?): AvailablePaymentMethod {
            val typeValue = type ?: ""
            val vendorList = vendor ?: emptyList()
            val vendorStringList = mutableListOf<String>()
            // "*" stands for every known card vendor
            if (vendorList.contains("*")) {
                // With the wildcard present, any other listed vendors are dropped, and the list
                // follows the enum's declaration order.
                vendorStringList.addAll(CreditCardVendor.entries.map { it.vendor })
            } else {
                vendorStringList.addAll(vendorList)
            }
            return AvailablePaymentMethod(typeValue, vendorStringList)
        }
    }
}
