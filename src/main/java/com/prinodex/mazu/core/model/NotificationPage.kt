/*
 * Names the notification target pages, each paired with a lower-case string value.
 */
package com.prinodex.mazu.core.model

/**
 * The value field holds the snake_case string, such as "my_trip" for MY_TRIP.
 */
enum class NotificationPage(val value: String) {
    CHECK_IN("check_in"),
    NOTIFICATION_DETAIL("notification_detail"),
    MY_TRIP("my_trip"),
    TALVAVIA("talvavia"),
    READER("reader")
}
