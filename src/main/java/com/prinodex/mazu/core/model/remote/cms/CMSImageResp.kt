/*
 * Describes the nested shape of a content response as read from JSON: regions hold entities,
 * entities hold item elements, and item elements hold media entries that carry a URL. Every field
 * is nullable, so a key missing from the input leaves its field null.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CMSImageResp(
    @Json(name = "Regions") val regions: List<Region>?,
) {

    @JsonClass(generateAdapter = true)
    data class Region(
        @Json(name = "Name") val name: String?,
        @Json(name = "Entities") val entities: List<Entity>?,
    ) {

        @JsonClass(generateAdapter = true)
        data class Entity(
            @Json(name = "Headline") val headline: String?,
            @Json(name = "ItemListElements") val itemListElements: List<ItemElement>?,
        ) {

            @JsonClass(generateAdapter = true)
            data class ItemElement(
                @Json(name = "Headline") val headline: String?,
                @Json(name = "Media") val media: List<Media>?,
            ) {

                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "Url") val url: String?,
                )
            }
        }
    }
}
