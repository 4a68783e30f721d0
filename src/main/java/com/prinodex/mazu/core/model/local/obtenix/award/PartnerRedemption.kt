/*
 * Models a partner award redemption payload as a list of airlines. Each airline has a required
 * airline code and cabin list, plus optional TPM distance rows, child and infant rules and notes.
 * The Moshi annotations let generated adapters read and write these classes, and the nullable
 * fields default to null when absent.
 */
package com.prinodex.mazu.core.model.local.obtenix.award

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerRedemption(
    val partnerAirline: List<PartnerAirline>
) {
    @JsonClass(generateAdapter = true)
    data class PartnerAirline(
        @Json(name = "TPM")
        val tpm: List<TPM>? = null,
        val airlineCode: String,
        val cabin: List<String>,
        val childAndInfantRule: List<ChildAndInfantRule>? = null,
        val noteCalculator: String? = null,
        val noteProcedures: String? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class TPM(
            val business: String?= null,
            val distance: String,
            val eco: String?=null,
            val ecoPremium: String? = null,
            val first: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class ChildAndInfantRule(
            val content: String? = null,
            val title: String? = null
        )
    }
}
