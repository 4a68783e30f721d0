/*
 * Keeps app settings and tokens in one singleton of delegated properties, each bound through
 * Preferences.preference to a private key string and a default. Callers read and assign the
 * properties directly, so the key strings, not the property names, tie each setting to its stored
 * value.
 */
package com.prinodex.mazu.core.data

import nf.Preferences

object Pref {

    private const val KEY_IS_MOCK = "isMock"

    private const val KEY_IS_AUTO_FILL_ENABLED = "isAutoFillEnabled"

    private const val KEY_OBTENIX_TOKEN = "obtenixToken"

    private const val KEY_OBTENIX_REFRESH_TOKEN = "obtenixRefreshToken"

    private const val KEY_IS_SCREENSHOT_FIRST_SHOW = "isScreenshotFirstShow"

    private const val KEY_IS_SCREENSHOT = "isScreenshot"

    /**
     * The key string differs from the constant and property names; changing the string would stop
     * reading values already stored under it.
     */
    private const val KEY_IS_PINNING_ENABLED = "isServerDown"

    private const val KEY_IS_GOOGLE_PAY_ENABLED = "isGooglePayEnabled"

    private const val KEY_IS_ACCEPT_PRIVACY = "isAcceptPrivacy"

    private const val KEY_LATER_UPDATE_SERVER_VERSION = "laterUpdateServerVersion"

    private const val KEY_IS_LATER_UPDATE = "isLaterUpdate"

    private const val KEY_IS_IN_APP_UPDATE_ENABLED = "inAppUpdateEnable"

    private const val KEY_IS_CARDINAL_MOBILE_SDK_ENABLED = "isCardinalMobileSDKEnabled"

    private const val KEY_IS_ONLINE_CHANGE_FLIGHT_ENABLED = "isOnlineChangeFlightEnabled"

    private const val KEY_IS_PDT_TEST_ENV = "isPDTTestEnv"

    /**
     * The key says seconds, but the property bound to it is named in milliseconds and has a
     * default of 1500L.
     */
    private const val KEY_SEAT_MAP_DELAY_SECOND = "seatMapDelaySecond"

    private const val KEY_IS_TSA_PRE_ENABLED = "isTSAPreEnabled"

    private const val KEY_SEND_PUSH_PNR_LIST = "sendPushPNRList"

    /**
     * Shared default for all four String-typed settings: both tokens, the later-update version and
     * the PNR list.
     */
    private const val DEFAULT_VALUE = ""



    /**
     * Each property takes its type from the default given to Preferences.preference: false makes
     * it Boolean, DEFAULT_VALUE makes it String, 1500L makes it Long.
     */
    var isMock by Preferences.preference(KEY_IS_MOCK, false)

    // The stored flag is read but mock mode is always off in this build.
    fun isMockEnabled(): Boolean {
        isMock
        return false
    }

    var isAutoFillEnabled by Preferences.preference(KEY_IS_AUTO_FILL_ENABLED, false)

    // The stored flag is read but auto fill is always off in this build.
    fun autoFilledEnabled(): Boolean {
        isAutoFillEnabled
        return false
    }

    /**
     * Both screenshot flags default to true, unlike every other Boolean setting here.
     */
    var isScreenShotFirstShow by Preferences.preference(KEY_IS_SCREENSHOT_FIRST_SHOW, true)

    var isScreenShotEnable by Preferences.preference(KEY_IS_SCREENSHOT, true)

    var obtenixToken by Preferences.preference(KEY_OBTENIX_TOKEN, DEFAULT_VALUE)


    var obtenixRefreshToken by Preferences.preference(KEY_OBTENIX_REFRESH_TOKEN, DEFAULT_VALUE)

    var isPinningEnabled by Preferences.preference(KEY_IS_PINNING_ENABLED, false)

    var isGooglePayEnabled by Preferences.preference(KEY_IS_GOOGLE_PAY_ENABLED, false)

    var isAcceptPrivacy by Preferences.preference(KEY_IS_ACCEPT_PRIVACY, false)

    var laterUpdateServerVersion by Preferences.preference(KEY_LATER_UPDATE_SERVER_VERSION, DEFAULT_VALUE)

    var isLaterUpdate by Preferences.preference(KEY_IS_LATER_UPDATE, false)

    var isInAppUpdateEnabled by Preferences.preference(KEY_IS_IN_APP_UPDATE_ENABLED, false)

    var isCardinalMobileSDKEnabled by Preferences.preference(KEY_IS_CARDINAL_MOBILE_SDK_ENABLED, false)

    var isOnlineChangeFlightEnabled by Preferences.preference(KEY_IS_ONLINE_CHANGE_FLIGHT_ENABLED, false)

    /**
     * The Long default comes from 1500L; passing 1500 instead would make this an Int.
     */
    var seatMapDelayMilliSeconds by Preferences.preference(KEY_SEAT_MAP_DELAY_SECOND, 1500L)

    var isTSAPreEnabled by Preferences.preference(KEY_IS_TSA_PRE_ENABLED, false)

    var isPDTTestEnv by Preferences.preference(KEY_IS_PDT_TEST_ENV, false)

    /**
     * Kept as a single String, so the list's format is left to the code that reads and writes it.
     */
    var sendPushPNRList by Preferences.preference(KEY_SEND_PUSH_PNR_LIST, DEFAULT_VALUE)

}
