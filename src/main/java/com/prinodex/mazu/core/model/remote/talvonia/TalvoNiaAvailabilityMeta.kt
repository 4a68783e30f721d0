/*
 * Wraps a required cabin list and is Parcelable; because of the JsonClass annotation, Moshi looks
 * up its JSON adapter by name.
 */
package com.prinodex.mazu.core.model.remote.talvonia

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TalvoNiaAvailabilityMeta(
    val cabins: List<Meta.Cabin>
) : Parcelable
