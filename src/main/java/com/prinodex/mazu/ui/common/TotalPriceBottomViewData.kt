/*
 * Inputs for a bottom total-price bar, where blank currency and blank price mean the complimentary
 * case.
 */
package com.prinodex.mazu.ui.common

data class TotalPriceBottomViewData(
    val currency: String = "",
    val price: String = "",
    val visibility: Boolean = true,
    val buttonViewModel: MazuButtonViewModel,
    val totalPriceResId: Int ,
    val isCurrencyDifferent:Boolean = false
)
