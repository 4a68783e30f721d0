/*
 * Holds app-wide switches, tokens and saved strings as properties delegated to
 * SettingFactory.create. Each property passes a key string and a default value, and the default's
 * type sets the property's type. Reads and writes go through that delegate under the given key.
 */
package app.core

import app.core2.SettingFactory

object AppSettings {
    var isMock by SettingFactory.create("isMock", false)
    var isAutoFillEnabled by SettingFactory.create("isAutoFillEnabled", false)
    var isScreenshotFirstShow by SettingFactory.create("isScreenshotFirstShow", true)
    /**
     * The key differs from the property name; it must stay as written to read values already saved.
     */
    var isScreenshotEnabled by SettingFactory.create("isScreenshot", true)
    var obtenixToken by SettingFactory.create("obtenixToken", "")
    var obtenixRefreshToken by SettingFactory.create("obtenixRefreshToken", "")
    /**
     * The certificate-pinning switch, stored under the key "isServerDown".
     */
    var isServerDown by SettingFactory.create("isServerDown", false)
    var isGooglePayEnabled by SettingFactory.create("isGooglePayEnabled", false)
    var isAcceptPrivacy by SettingFactory.create("isAcceptPrivacy", false)
    var laterUpdateServerVersion by SettingFactory.create("laterUpdateServerVersion", "")
    var isLaterUpdate by SettingFactory.create("isLaterUpdate", false)
    /**
     * The key string passed here, not the property name, is the key used, and several keys below
     * differ from their property names in the same way.
     */
    var isInAppUpdateEnabled by SettingFactory.create("inAppUpdateEnable", false)
    var isCardinalMobileSdkEnabled by SettingFactory.create("isCardinalMobileSDKEnabled", false)
    /**
     * The 1500L default makes this a Long setting stored under the singular key
     * "seatMapDelaySecond".
     */
    var seatMapDelaySeconds by SettingFactory.create("seatMapDelaySecond", 1500L)
    var isPDTTestEnv by SettingFactory.create("isPDTTestEnv", false)
    var isMultiCityEnabled by SettingFactory.create("isMultiCityEnabled", true)
    var cardinalWebDevice by SettingFactory.create("keyCardinalWebDevice", "vivo")
    var sendPushPNRList by SettingFactory.create("sendPushPNRList", "")

    var checkInBoardingPassUrlPath by SettingFactory.create("checkInBoardingPassUrlPath", "https://checkin.si.amadeus.net/1ASIUUNSJX/bp")
}
