/*
 * Bundles an image URL, title and content text into one value.
 */
package com.prinodex.mazu.core.model.local.obtenix.home

data class TellaNorIsData(
    val imgUrl: String, val title: String, val content: String
)
