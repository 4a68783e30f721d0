/*
 * Enumerates selectable item kinds and resolves each one to a label string resource and an icon
 * drawable resource. Both title and icon are computed getters that run a when over every constant
 * with no else branch. Nothing is stored per constant; every access evaluates the when again.
 * Adding a constant breaks compilation until both mappings cover it.
 */
package com.prinodex.mazu.core.model.local.more

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prinodex.mazu.core.model.R

enum class MoreItemType {
    FLIGHT_STATUS,
    TIMETABLE,
    THSR,
    SUPPORT,
    TALVAVIA,
    KIANN,
    BANK_DISCOUNT,
    READER_APP,
    SETTING,
    CONTACT_US,
    FEED_BACK,
    TERMS,
    TERMS_CONDITION_OF_CARRIAGE,
    TERMS_RAMP_CONTINGENCY_PLAN,
    TERMS_APP_TERMS_OF_USE,
    TERMS_COOKIES_USAGE_POLICY,
    TERMS_PRIVACY_POLICY,
    TERMS_CUSTOMER_SERVICES_PROMISE,
    LIVE_CHAT,
    LANGUAGE_SETTING,
    ONLINE_REFUND,
    ONLINE_CHANGE_FLIGHT,
    CHAT_BOT;

    @get:StringRes
    val title: Int
        get() = when (this) {
        MoreItemType.FLIGHT_STATUS -> R.string.btn_flight_status
        MoreItemType.TIMETABLE -> R.string.btn_timetable
        MoreItemType.THSR -> R.string.btn_thsr
        MoreItemType.SUPPORT -> R.string.btn_support
        MoreItemType.TALVAVIA -> R.string.btn_talvavia
        MoreItemType.BANK_DISCOUNT -> R.string.btn_bank_discount
        MoreItemType.KIANN -> R.string.btn_kiann
        MoreItemType.SETTING -> R.string.btn_setting
        MoreItemType.CONTACT_US -> R.string.btn_contact_us
        MoreItemType.FEED_BACK -> R.string.btn_feedback
        MoreItemType.TERMS -> R.string.btn_terms
        MoreItemType.TERMS_CONDITION_OF_CARRIAGE -> R.string.btn_carriage_condition
        MoreItemType.TERMS_RAMP_CONTINGENCY_PLAN -> R.string.btn_contingency
        MoreItemType.TERMS_APP_TERMS_OF_USE -> R.string.btn_app_terms_use
        MoreItemType.TERMS_COOKIES_USAGE_POLICY -> R.string.btn_cookies_policy
        MoreItemType.TERMS_PRIVACY_POLICY -> R.string.btn_privacy_policy
        MoreItemType.TERMS_CUSTOMER_SERVICES_PROMISE -> R.string.btn_customer_service_promise
        MoreItemType.LIVE_CHAT -> R.string.lb_live_chat_title
        MoreItemType.LANGUAGE_SETTING -> R.string.btn_language_origin
        MoreItemType.ONLINE_REFUND -> R.string.lb_online_refund
        MoreItemType.ONLINE_CHANGE_FLIGHT -> R.string.lb_online_change_flight
        MoreItemType.CHAT_BOT -> R.string.lb_chat_bot
        MoreItemType.READER_APP -> R.string.lb_prinodex_reader_title
    }

    @get:DrawableRes
    val icon: Int
        get() = when (this) {
        // Items in this group, including the TERMS parent entry, use ic_icon_18_px_back_white.
        MoreItemType.FLIGHT_STATUS,
        MoreItemType.TIMETABLE,
        MoreItemType.SETTING,
        MoreItemType.CONTACT_US,
        MoreItemType.TERMS,
        MoreItemType.LIVE_CHAT,
        MoreItemType.LANGUAGE_SETTING -> R.drawable.ic_icon_18_px_back_white

        // All other items use the link drawable, including every TERMS_ sub-item but not TERMS
        // itself.
        MoreItemType.THSR,
        MoreItemType.SUPPORT,
        MoreItemType.TALVAVIA,
        MoreItemType.BANK_DISCOUNT,
        MoreItemType.KIANN,
        MoreItemType.FEED_BACK,
        MoreItemType.TERMS_CONDITION_OF_CARRIAGE,
        MoreItemType.TERMS_RAMP_CONTINGENCY_PLAN,
        MoreItemType.TERMS_APP_TERMS_OF_USE,
        MoreItemType.TERMS_COOKIES_USAGE_POLICY,
        MoreItemType.TERMS_PRIVACY_POLICY,
        MoreItemType.TERMS_CUSTOMER_SERVICES_PROMISE,
        MoreItemType.ONLINE_REFUND,
        MoreItemType.ONLINE_CHANGE_FLIGHT,
        MoreItemType.CHAT_BOT,
        MoreItemType.READER_APP -> R.drawable.ic_icon_18_px_link
    }
}
