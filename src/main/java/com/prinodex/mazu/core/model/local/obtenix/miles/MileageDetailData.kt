/*
 * Mutable search state for the mileage detail screen: filters, custom dates, loaded cards and a
 * skeleton flag.
 */
package com.prinodex.mazu.core.model.local.obtenix.miles

import org.threeten.bp.LocalDate

class MileageDetailData {
    val categoryList = mutableListOf(
        SearchMileCategory.ALL,
        SearchMileCategory.UPGRADE,
        SearchMileCategory.RENEWAL,
        SearchMileCategory.AWARD,
        SearchMileCategory.USED
    )

    var isSearched: Boolean = false
    var selectedCategory: SearchMileCategory = categoryList.first()
    var searchTime: SearchMileTime = SearchMileTime.ONEYEAR

    var customEnd: LocalDate = LocalDate.now()
    /**
     * Set once from customEnd at construction, so it starts six months before today; later changes
     * to customEnd do not move it.
     */
    var customStart: LocalDate = customEnd.plusMonths(-6)

    val isShowSearch: Boolean get() = searchTime == SearchMileTime.CUSTOM && selectedCategory.isShowTabs

    val cardList = ArrayList<MileageDetailCard>()

    var showSkeleton: Boolean = true
}
