/*
 * Describes the CMS notification response for Moshi as a nested tree: a top-level object holds
 * regions, each region holds entities, and each entity holds item elements with links and HTML
 * text fragments. Every property is nullable, so a missing or null JSON key leaves the field null
 * instead of failing the parse.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CMSNotificationResp(
    @Json(name = "Regions") val regions: List<Region>?,
    @Json(name = "Url") val url: String?,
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
            @Json(name = "MvcData") val mvcData: MvcData?,
        ) {
            @JsonClass(generateAdapter = true)
            data class MvcData(
                @Json(name = "ViewName") val viewName: String?,
            )

            /**
             * Each element pairs a headline with a link and text; the JSON key "Price" feeds the
             * Int property named type, and "Selected" stays a raw string that showCarousel checks.
             */
            @JsonClass(generateAdapter = true)
            data class ItemElement(
                @Json(name = "Headline") val headline: String?,
                @Json(name = "Link") val link: Link?,
                @Json(name = "Text") val text: Text?,
                @Json(name = "Selected") val isSelected: String?,
                @Json(name = "Price") val type: Int?,
            ) {
                /**
                 * Only the exact string "Yes" counts, so "yes", "true", null or any other value
                 * returns false.
                 */
                fun showCarousel(): Boolean = isSelected == "Yes"

                @JsonClass(generateAdapter = true)
                data class Link(
                    @Json(name = "Url") val url: String?,
                )

                @JsonClass(generateAdapter = true)
                data class Text(
                    @Json(name = "Fragments") val fragments: List<Fragment>?,
                ) {
                    @JsonClass(generateAdapter = true)
                    data class Fragment(
                        @Json(name = "Html") val html: String?,
                    )
                }
            }
        }
    }
}
