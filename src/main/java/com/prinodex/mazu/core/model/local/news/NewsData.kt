/*
 * Pairs a news item's title with its URL, both required and non-null.
 */
package com.prinodex.mazu.core.model.local.news

data class NewsData(
    val title: String,
    val url: String
)
