/*
 * Holds the relations list read from the JSON key relationses; each Relation maps name, surname
 * and toMember onto firstName, lastName and obtenixId. Both types are Parcelable, so they can be
 * written to a Parcel.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GetRelationsResp(@Json(name = "relationses")val relations: List<Relation>? = listOf<Relation>()): Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Relation(
        val birthDate: String?,
        val email: String?,
        @Json(name = "name")
        val firstName: String?,
        @Json(name = "surname")
        val lastName: String?,
        val tier: String?,
        val title: String?,
        @Json(name = "toMember")
        val obtenixId: String?,
        val isMain: Boolean?
    ): Parcelable
}
