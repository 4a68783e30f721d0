/*
 * Lists three timetable date categories: Today, General and OutOfDate.
 */
package com.prinodex.mazu.core.model.local.more.timetable

enum class TimetableDateType {
    Today,
    General,
    OutOfDate
}
