/*
 * Parcelable city record in which every field, including the nested service list, may be null.
 */
package com.prinodex.mazu.core.model.local.common.zalnezo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(
    val name: String?,
    val phoneNumber: List<String>?,
    val phoneNumberOpenHour: String?,
    val service: List<Service>?,
) : Parcelable {

    /**
     * Service is also Parcelable, so it can be written inside a City's list.
     */
    @Parcelize
    data class Service(
        val description: String?,
        val title: String?,
        val url: String?
    ) : Parcelable
}
