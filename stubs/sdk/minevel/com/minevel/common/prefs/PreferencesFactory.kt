// Stand-in for the marketing SDK's preferences source (com.minevel.common.prefs.PreferencesFactory),
// which no registry serves: the one member PreferencesHelper calls.
package com.minevel.common.prefs

import android.content.SharedPreferences

fun interface PreferencesFactory {
    fun getSharedPreferences(name: String): SharedPreferences?
}
