/*
 * Models the member profile reply, which Moshi's generated adapters read and Android passes
 * between components as a Parcelable, with nested types for addresses, enrollment, consents,
 * emails, the member card and phones. Non-null properties have no defaults, so the generated
 * adapter fails the read when one of them is missing or null. Nullable ones such as lastLoginTime,
 * memberCard and nameOnCard may be absent.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The JSON keys name and surname land in firstName and lastName; every other property uses its own
 * name as its key.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RetrieveResp(
    val address: List<RetrieveResp.Address>,
    val birthDate: String,
    val clubMemberEnrollment: RetrieveResp.ClubMemberEnrollment,
    val commLanguage: String,
    val consent: RetrieveResp.Consent,
    val emails: List<RetrieveResp.Email>,
    val gender: String,
    val id: String,
    val idWithSuffix: String,
    val lastLoginTime: String?,
    val memberCard: RetrieveResp.MemberCard?,
    val memberType: String,
    @Json(name = "name") val firstName: String,
    val nameOnCard: String?,
    val nationality: String,
    val phones: List<RetrieveResp.Phone>,
    val showExpireDate: String,
    val startDate: String,
    val status: String,
    @Json(name = "surname") val lastName: String,
    val title: String,
) : Parcelable {
    /**
     * State is the only nullable field of an address, so an address without a state still parses.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Address(
        val addressLine1: String,
        val addressType: String,
        val city: String,
        val country: String,
        val language: String,
        val preferred: String,
        val seqNo: Int,
        val status: String,
        val zipCode: String,
        val state: String?,
    ) : Parcelable

    /**
     * main_member is the only snake_case key here, and it may be missing.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ClubMemberEnrollment(
        val details: RetrieveResp.ClubMemberEnrollment.Details,
        val id: Int,
        @Json(name = "main_member") val mainMember: String?,
    ) : Parcelable {
        /**
         * Holds the single Int isn from the details object.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Details(
            val isn: Int,
        ) : Parcelable

    }

    /**
     * Each consent stays the String the server sent; nothing here turns it into a Boolean.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Consent(
        val consentEmailFfpDepartment: String,
        val consentEmailPartner: String,
        val consentEstatement: String,
        val consentFax: String,
        val consentMailFfpDepartment: String,
        val consentMailPartner: String,
        val consentSms: String,
        val consentTransferInformation: String,
    ) : Parcelable

    /**
     * The preferred and status flags stay Strings as received; seqNo must be present as an Int.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Email(
        val emailAddress: String,
        val emailPreferred: String,
        val emailStatus: String,
        val emailType: String,
        val seqNo: Int,
    ) : Parcelable

    /**
     * The JSON key extensionTier is stored as extensionMiles; nextCard is the only nullable field,
     * and the counts are Ints.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class MemberCard(
        val awardMiles: Int,
        val extensionRequiredSector: Int,
        val extensionRequiredTier: Int,
        val extensionSector: Int,
        @Json(name = "extensionTier") val extensionMiles: Int,
        val expiredSixMonths: Int,
        val nextCard: String?,
        val nextSector: Int,
        val nextTier: Int,
        val qualifyingMiles: Int,
        val qualifyingMilesValid: String,
        val qualifyingSectors: Int,
        val tier: String,
        val validFrom: String,
        val validUntil: String,
    ) : Parcelable

    /**
     * Every phone field is nullable, so a phone entry with any of its keys missing still parses.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Phone(
        val phoneIntCode: String?,
        val phoneNumber: String?,
        val phonePreferred: String?,
        val phoneType: String?,
        val valid: String?,
    ) : Parcelable

    /**
     * A related member, given by id, name and relationship type, all required Strings.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Relationship(
        val memberId: String,
        val name: String,
        val relType: String,
        val relationshipTypeIsn: String,
    ) : Parcelable

}
