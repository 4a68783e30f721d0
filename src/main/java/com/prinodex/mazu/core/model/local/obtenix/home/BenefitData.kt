/*
 * Plain pair of title and subtitle strings for one benefit.
 */
package com.prinodex.mazu.core.model.local.obtenix.home

data class BenefitData(
    val title: String,
    val subTitle: String,
)
