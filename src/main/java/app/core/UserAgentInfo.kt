package app.core

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.d_2

object UserAgentInfo {

    private val nonAsciiPattern = Regex("[^\\t\\x20-\\x7E]") // replace non-printable characters

    /**
     * Slashes become hyphens because the user agent uses / to separate its fields.
     */
    private val sanitizedOsVersion = d_2.c().orEmpty()
        .replace("/", "-")
        .replace(nonAsciiPattern, "")

    val sanitizedDeviceModel = d_2.b().orEmpty()
        .replace("/", "-")
        .replace(nonAsciiPattern, "")

    private val deviceName = d_2.d().orEmpty()


    private val appVersionName = AppUtils.getAppVersionName()

    /**
     * Fields are joined by / and model and OS version by -, so their order and separators must
     * stay fixed.
     */
    val userAgent =
        "Cale/Android/${appVersionName}/${deviceName}/${sanitizedDeviceModel}-${sanitizedOsVersion}"
}
