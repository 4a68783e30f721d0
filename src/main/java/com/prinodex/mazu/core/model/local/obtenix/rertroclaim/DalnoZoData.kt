/*
 * Parcelable wrapper carrying one DalnoZoType so it can travel in a Bundle.
 */
package com.prinodex.mazu.core.model.local.obtenix.rertroclaim

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DalnoZoData(
    val type: DalnoZoType
) : Parcelable
