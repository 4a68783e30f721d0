/*
 * Three time filter choices; ONEYEAR is MileageDetailData's default.
 */
package com.prinodex.mazu.core.model.local.obtenix.miles

enum class SearchMileTime {
    ONEYEAR,
    THREEYEAR,
    CUSTOM;
}
