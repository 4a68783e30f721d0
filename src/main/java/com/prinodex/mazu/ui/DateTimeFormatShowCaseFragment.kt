/*
 * Renders one fixed date-time through each of the app's formatting helpers for English,
 * Traditional Chinese and Japanese, and shows the results as a flat list of text rows.
 * buildSamples returns label/value pairs for one locale. onViewCreated joins the three locales in
 * order and binds them through BindingAdapter, which fills each item_text row from the list by
 * position.
 */
package com.prinodex.mazu.ui

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import com.prinodex.cale.R
import app.databinding.DateTimeFormatShowcaseBinding
import app.databinding.ItemTextBinding
import logging.Logger2
import org.threeten.bp.LocalDateTime
import app.recycler.BindingAdapter
import app.util.formatDate
import app.util.formatDateTime
import app.util.formatDateTimeWithSeconds
import app.util.formatDayOfMonth
import app.util.formatMediumDate
import app.util.formatMonthShort
import app.util.formatMonthYear
import app.util.formatWeekdayMediumDate
import app.util.formatWeekdayMonthDay
import app.util.formatYear
import java.util.Locale

class DateTimeFormatShowCaseFragment : BaseFragment<DateTimeFormatShowcaseBinding>() {

    private fun buildSamples(locale: Locale): List<String> {
        // A fixed moment, 2021-05-04 12:11:00, keeps the output comparable across locales; the
        // seconds are zero, so the seconds variant ends in 00.
        val dateTime = LocalDateTime.of(2021, 5, 4, 12, 11, 0)
        val date = dateTime.toLocalDate()
        // Entries alternate label, then formatted value. The first pair is the language code with
        // an empty value, which serves as a section header, so each locale adds 22 rows and the
        // whole list has 66.
        return listOf(
            locale.language, "",
            "年月日週", date.formatWeekdayMediumDate(locale),
            "年月日", date.formatMediumDate(locale),
            "年月", date.formatMonthYear(locale),
            "月日週", date.formatWeekdayMonthDay(locale),
            "年", date.formatYear(locale),
            "月", date.formatMonthShort(locale),
            "日", date.formatDayOfMonth(locale),
            "數字日期", date.formatDate(locale),
            "數字日期+時間", dateTime.formatDateTimeWithSeconds(locale),
            "數字日期+時間(只有小時和分鐘)", dateTime.formatDateTime(locale)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ArrayList<String>()
        list.addAll(buildSamples(Locale.ENGLISH))
        list.addAll(buildSamples(Locale.TRADITIONAL_CHINESE))
        list.addAll(buildSamples(Locale.JAPANESE))

        // binding is nullable; when it is null, no adapter is set and the list stays empty.
        binding?.apply {
            // The bind lambda gets the row binding as its receiver and casts it to
            // ItemTextBinding, which matches the item_text layout passed here. Clicks only log the
            // row position.
            dateList.adapter = BindingAdapter(
                list,
                R.layout.item_text,
                onItemClick = { _, position ->
                    Logger2.log(position)
                }
            ) { position: Int ->
                (this as ItemTextBinding).text.text = list[position]
            }
        }
    }

}
