/*
 * Wraps a name-entry sample's title and content string resource IDs and an arrow flag in
 * MutableLiveData seeded from constructor values.
 */
package com.prinodex.mazu.core.data.model.common

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

data class EnterNameSampleData(
    @StringRes private val _title: Int,
    @StringRes private val _content: Int,
    private val _isShowArrow: Boolean = false,
) {
    val title = MutableLiveData(_title)
    val content = MutableLiveData(_content)
    val isShowArrow = MutableLiveData(_isShowArrow)
}
