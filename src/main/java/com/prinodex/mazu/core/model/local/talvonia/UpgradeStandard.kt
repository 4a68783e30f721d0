package com.prinodex.mazu.core.model.local.talvonia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel inside TalvoNiaStandardData; both fields may be null.
 */
@Parcelize
data class UpgradeStandard(
    val title: String?,
    val categories: List<Category>?,
) : Parcelable
