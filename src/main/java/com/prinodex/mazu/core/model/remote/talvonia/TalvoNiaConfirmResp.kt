/*
 * Parcelable response whose optional nested object holds an optional flight id, so callers must
 * null-check both levels before reading it.
 */
package com.prinodex.mazu.core.model.remote.talvonia

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TalvoNiaConfirmResp(
    val upgradeCompleted: UpgradeCompleted?,
) : Parcelable {
    @Parcelize
    data class UpgradeCompleted(
        val flightId: String?,
    ) : Parcelable
}
