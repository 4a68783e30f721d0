/*
 * Top-level availability response holding an optional upgradeInfo entry; it is Parcelable, and
 * Moshi finds its adapter by name.
 */
package com.prinodex.mazu.core.model.remote.talvonia

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TalvoNiaAvailabilityResp(
    val upgradeInfo: TalvoNiaAvailabilityInfo?,
) : Parcelable
