/*
 * Parcelable eligibility response: a nullable list whose entries each pair an optional flight id
 * with an optional upgrade flag and reason code.
 */
package com.prinodex.mazu.core.model.remote.talvonia

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TalvoNiaEligibilityResp(
    val eligibility: List<Eligibility>?,
) : Parcelable {
    @Parcelize
    data class Eligibility(
        val canUpgrade: Boolean?,
        val flightId: String?,
        val reasonCode: String?,
    ) : Parcelable
}
