/*
 * Wraps a TotalPriceBottomViewData in observable LiveData fields for the view and passes clicks on
 * to the supplied callback.
 */
package com.prinodex.mazu.ui.common

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.prinodex.cale.R

data class TotalPriceBottomViewViewModel(
    val data: TotalPriceBottomViewData,
    val onClick: (Int) -> Unit
) {
    val visibility = MutableLiveData(data.visibility)

    val totalPriceResId = MutableLiveData(data.totalPriceResId)

    val currency = MutableLiveData(data.currency)

    val price = MutableLiveData(data.price)

    /**
     * Evaluated once at construction: true only when both currency and price are blank, and later
     * changes to either LiveData do not update it.
     */
    val complimentaryVisible = MutableLiveData(data.currency.isBlank() && data.price.isBlank())

    val complimentaryText = MutableLiveData(R.string.lb_complimentary)

    val currencyDifferent = MutableLiveData(data.isCurrencyDifferent)

    /**
     * Passes the clicked view's id so one callback can handle several views.
     */
    fun onViewClicked(v: View) {
        onClick(v.id)
    }
}
