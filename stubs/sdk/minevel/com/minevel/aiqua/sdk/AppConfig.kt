// Stand-in for the marketing SDK's app settings (com.minevel.aiqua.sdk.AppConfig), which no
// registry serves: the app id, set when the SDK stand-in is initialised.
package com.minevel.aiqua.sdk

object AppConfig {
    @JvmStatic
    var appId: String = ""
}
