/*
 * Builds one User-Agent string when the object is first used, from the app version, manufacturer,
 * model and OS version. In the device fields, '/' becomes '-', so they cannot add extra
 * separators.
 */
package app.core

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

object UserAgentInfo {

    /**
     * Matches anything but tab and 0x20–0x7E; for example "A/Bé" becomes "A-B" after both
     * replacements.
     */
    private val nonAsciiPattern = Regex("[^\\t\\x20-\\x7E]") // replace non-printable characters

    private val sanitizedOsVersion = DeviceUtils.getSDKVersionName().orEmpty()
        .replace("/", "-")
        .replace(nonAsciiPattern, "")

    val sanitizedDeviceModel = DeviceUtils.getModel().orEmpty()
        .replace("/", "-")
        .replace(nonAsciiPattern, "")

    private val deviceName = DeviceUtils.getManufacturer().orEmpty()
        .replace("/", "-")
        .replace(nonAsciiPattern, "")


    private val appVersionName = AppUtils.getAppVersionName()

    val userAgent =
        "Cale/Android/${appVersionName}/${deviceName}/${sanitizedDeviceModel}-${sanitizedOsVersion}"
}
