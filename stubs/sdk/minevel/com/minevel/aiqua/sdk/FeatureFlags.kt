// Stand-in for the marketing SDK's feature switches (com.minevel.aiqua.sdk.FeatureFlags), which no
// registry serves: push notifications through the SDK are off (the app shows its own).
package com.minevel.aiqua.sdk

object FeatureFlags {
    @JvmStatic
    var pushNotifications: Boolean = false
}
