package com.prinodex.mazu.core.model.local.talvonia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 機加哩程兌換標準
 */
@Parcelize
data class TalvoNiaStandardData(
    val upgradeStandards: List<UpgradeStandard>?,
) : Parcelable
